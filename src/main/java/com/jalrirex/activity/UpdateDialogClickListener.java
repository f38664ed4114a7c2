/*
 * Handles the confirm button of the update dialog. It first checks that external storage is
 * present and that the update URL points to an APK. It then starts DownloadService with the URL,
 * file name, title and icon, and binds to it. A required update then shows a notice that cannot be
 * cancelled; an optional one lets startup continue through recordStart.
 */
package com.jalrirex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalrirex.config.AppConstants;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.upgrade.service.DownloadService;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;
    final SystemInfo info;

    UpdateDialogClickListener(WelcomeActivity activity, SystemInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (!FileTool.isSDExist()) {
            AppTool.tsMsg(activity.context, "请插上SD卡后再下载更新程序!");
        } else if (!activity.isApkFile(info.updateInfo.url)) {
            AppTool.tsMsg(activity.context, "APK下载地址无效,更新失败!");
        } else {
            Intent intent = new Intent(activity.context, DownloadService.class);
            intent.putExtra("apkUrl", info.updateInfo.url);
            // The package name is used as the saved file name.
            intent.putExtra("saveFileName", activity.context.getPackageName());
            intent.putExtra("titleStr", "广安播报");
            intent.putExtra("iconId", R.drawable.ic_launcher);
            activity.context.startService(intent);
            // Binding hands the service to activity.serviceConnection, whose onServiceConnected
            // starts the download. The earlier startService lets the service outlive the binding.
            activity.context.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE); // 绑定服务
            if (AppConstants.loaded) {
                AlertDialog.Builder ad = new AlertDialog.Builder(activity.context);
                ad.setCancelable(false);
                ad.setTitle("正在更新");
                ad.setMessage("部分功能需要更新app才能正常使用，请稍等……");
                ad.setPositiveButton("朕知道了", new DialogDismissListener(this));
                AlertDialog dialog1 = ad.create();
                dialog1.show();
            } else {
                activity.recordStart();
            }
        }
    }
}

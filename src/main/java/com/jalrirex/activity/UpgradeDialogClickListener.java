/*
 * Dialog button handler in AboutActivity that starts downloading an update APK. It first checks
 * that an SD card is present and that the update URL passes isValidUrl. It then starts
 * DownloadService with the URL, the package name as file name, the app title and the icon, and
 * binds to it through the activity's serviceConnection.
 */
package com.jalrirex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalrirex.model.SystemInfo;
import com.jalrirex.upgrade.service.DownloadService;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;

class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
	final AboutActivity activity;
	final SystemInfo info;

	UpgradeDialogClickListener(AboutActivity activity, SystemInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Each failed check shows a message and returns, so no service is started.
		if (!FileTool.isSDExist()) {
			AppTool.tsMsg(activity.context, "请插上SD卡后再下载更新程序!");
			return;
		}
		if (!activity.isValidUrl(info.updateInfo.url)) {
			AppTool.tsMsg(activity.context, "APK下载地址无效,更新失败!");
			return;
		}
		// The which argument is not consulted, so any dialog button wired to this listener starts
		// the download.
		Intent intent = new Intent(activity.context, DownloadService.class);
		intent.putExtra("apkUrl", info.updateInfo.url);
		intent.putExtra("saveFileName", activity.context.getPackageName());
		intent.putExtra("titleStr", activity.getString(R.string.app_name));
		intent.putExtra("iconId", R.drawable.ic_launcher);
		activity.context.startService(intent);
		// The service is both started and bound. Because it is started, it keeps running after the
		// binding is released, while the binding lets the activity talk to it.
		activity.context.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
	}

}

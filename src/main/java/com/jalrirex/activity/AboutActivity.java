/*
 * Shows the about screen, where five rows share one click listener, and offers an upgrade when the
 * stored system info names a newer build. checkUpdate compares the saved update info with the
 * installed versionCode. A newer code opens a dialog whose confirm button hands the info to
 * UpgradeDialogClickListener, and anything else shows a toast saying the app is up to date.
 * isValidUrl checks that a download address ends in an apk file name.
 */
package com.jalrirex.activity;

import android.app.AlertDialog;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.jalrirex.cache.AppPrefs;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.protollib.model.OnClickInfo;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;

/**
 * 关于：检查更新、版本说明、关于我们、反馈、法律声明
 */
public class AboutActivity extends BaseActivity {

	OnClickInfo clickInfo = new OnClickInfo();
	View.OnClickListener clickListener = new AboutClickListener(this);
	ServiceConnection serviceConnection = new DownloadServiceConnection(this);

	/**
	 * 启动时保存的升级信息(ServerTimeCallBack)比已安装的版本新时，弹出升级框
	 */
	final void checkUpdate() {
		SystemInfo info = AppPrefs.readSystemInfo();
		try {
			int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			// Missing saved info or missing update info counts as up to date. For example, a
			// stored versioncode of 12 against an installed 11 opens the dialog, while 11 against
			// 11 shows the toast.
			if (info != null && info.updateInfo != null && info.updateInfo.versioncode > versionCode) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setIcon(R.drawable.info_ico).setTitle("更新");
				builder.setMessage(info.updateInfo.name + "\n" + info.updateInfo.desc);
				builder.setPositiveButton("更新", new UpgradeDialogClickListener(this, info));
				builder.setNegativeButton("取消", null);
				builder.show();
			} else {
				AppTool.tsMsg(context, "已是最新版本");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Reached only if the package manager cannot find this app's own package; the error is
			// logged and nothing is shown to the user.
			logError(e, context);
		}
	}

	/**
	 * 下载地址是不是apk文件，同WelcomeActivity.isApkFile
	 */
	final boolean isValidUrl(String url) {
		// A null file name, or one that does not end in apk, is rejected.
		String fileType = FileTool.getFileNameWithType(url);
		return fileType != null && fileType.endsWith("apk");
	}

	@Override
	protected void initViews() {
		super.initViews();
		findViewById(R.id.jcgx_ll).setOnClickListener(clickListener);
		findViewById(R.id.bbsm_ll).setOnClickListener(clickListener);
		findViewById(R.id.gywm_ll).setOnClickListener(clickListener);
		findViewById(R.id.fk_ll).setOnClickListener(clickListener);
		findViewById(R.id.flsm_ll).setOnClickListener(clickListener);
	}

	@Override
	protected void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("关于");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_about);
		// context and label are set before initViews and initData run; checkUpdate later uses
		// context for its dialog and toasts.
		context = this;
		label = getResources().getString(R.string.AboutActivity);
		initViews();
		initData();
	}
}

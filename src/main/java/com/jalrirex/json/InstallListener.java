package com.jalrirex.json;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalrirex.upgrade.service.DownloadService;
import com.lorlefen.app.R;

/**
 * 安装插件：交给下载服务下载插件安装包
 */
class InstallListener implements DialogInterface.OnClickListener {
	final Context context;
	final String url;
	final String title;

	InstallListener(Context context, String url, String title) {
		this.context = context;
		this.url = url;
		this.title = title;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, DownloadService.class);
		intent.putExtra("apkUrl", url);
		intent.putExtra("saveFileName", title);
		intent.putExtra("titleStr", title);
		intent.putExtra("iconId", R.drawable.ic_launcher);
		context.startService(intent);
		dialog.dismiss();
	}
}

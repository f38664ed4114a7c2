/*
 * When the dialog button is clicked, starts DownloadService for a plugin package, binds to the
 * service, and begins the download once the binder arrives.
 */
package com.jalrirex.json;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalrirex.upgrade.service.DownloadBinder;
import com.jalrirex.upgrade.service.DownloadService;
import com.lorlefen.app.R;

/**
 * 安装插件：交给下载服务下载插件安装包，绑定服务后开始下载
 */
class InstallListener implements DialogInterface.OnClickListener, ServiceConnection {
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
		// The title serves as both the saved file name and the displayed title.
		intent.putExtra("titleStr", title);
		intent.putExtra("iconId", R.drawable.ic_launcher);
		// Starting the service before binding keeps it running after this connection goes away;
		// binding is what delivers the binder to onServiceConnected.
		context.startService(intent);
		context.bindService(intent, this, Context.BIND_AUTO_CREATE);
		dialog.dismiss();
	}

	/**
	 * The cast assumes the service hands back a DownloadBinder; the download starts only after
	 * binding completes.
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		((DownloadBinder) service).startDownload();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}

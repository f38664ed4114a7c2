/*
 * Downloads an APK update in the background and offers it for installation. The extras of the
 * launching Intent are read on start or bind. startDownload deletes any old file, shows an ongoing
 * notification and runs the download task on a new thread. ApkDownloadListener then calls
 * onDownloaded or onFailed, which clear the downloading flag, replace the notification and stop
 * the service.
 */
package com.jalrirex.upgrade.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.ocean.net.Task;
import com.ocean.util.FileManager;
import com.ocean.util.FileTool;

import java.io.File;

/**
 * 下载新版本APK：Intent带apkUrl、saveFileName(文件名)、titleStr、iconId(通知栏用)；
 * 绑定后由DownloadBinder.startDownload开始，下载时通知栏显示进度，完成后打开安装界面
 */
public class DownloadService extends Service {

	static final int NOTIFICATION_ID = 0x3ade68b2;
	static final String CHANNEL_ID = "upgrade";

	String apkUrl;
	String saveFileName;
	String titleStr;
	int iconId;
	String apkPath;
	/**
	 * Blocks a second download while one is running; only onDownloaded and onFailed reset it.
	 */
	boolean downloading = false;
	NotificationManager notificationManager;
	private final DownloadBinder binder = new DownloadBinder(this);

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		readExtras(intent);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		readExtras(intent);
		return binder;
	}

	private void readExtras(Intent intent) {
		// Extras are replaced only when apkUrl is present, so an Intent without it keeps the
		// earlier values. iconId defaults to 0.
		if (intent != null && intent.hasExtra("apkUrl")) {
			apkUrl = intent.getStringExtra("apkUrl");
			saveFileName = intent.getStringExtra("saveFileName");
			titleStr = intent.getStringExtra("titleStr");
			iconId = intent.getIntExtra("iconId", 0);
		}
	}

	/**
	 * 下载中再次调用不重复下载；旧的同名文件先删掉，否则下载任务会当作已下载
	 */
	void startDownload() {
		if (downloading) {
			return;
		}
		downloading = true;
		// For example, saveFileName "v2" gives <external storage>/cdtv_mobile/apk/v2.apk.
		apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cdtv_mobile/apk/" + saveFileName + ".apk";
		FileTool.delFile(apkPath);
		showNotification("正在下载...", true);
		Task task = FileManager.instance().downLoadFileToUrl(this, apkUrl, apkPath);
		task.addListener(new ApkDownloadListener(this));
		new Thread(task).start();
	}

	void showNotification(String text, boolean ongoing) {
		// Every call uses NOTIFICATION_ID, so each status replaces the previous one. Creating a
		// channel whose id already exists adds no second channel.
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
		Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID).setSmallIcon(iconId)
				.setContentTitle(titleStr).setContentText(text).setOngoing(ongoing);
		if (ongoing) {
			builder.setProgress(0, 0, true);
		}
		notificationManager.notify(NOTIFICATION_ID, builder.build());
	}

	/**
	 * 下载完成：打开安装界面
	 */
	void onDownloaded() {
		downloading = false;
		showNotification("下载完成", false);
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		// Required because the activity is started from a Service context rather than an Activity.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
		stopSelf();
	}

	void onFailed() {
		downloading = false;
		showNotification("下载失败", false);
		stopSelf();
	}
}

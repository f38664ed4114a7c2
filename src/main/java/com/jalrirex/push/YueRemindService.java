/*
 * Runs the check loop on the main looper: each start posts YueCheckTask at once, each check
 * re-posts it after CHECK_SPAN, and onDestroy cancels it, so only one chain is ever pending.
 */
package com.jalrirex.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jalrirex.activity.VideoZBActivity;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.cache.YuePrefs;
import com.jalrirex.model.YueStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;

/**
 * 节目预约提醒：定时查看预约列表（YuePrefs），节目到了开始时间就发一条通知，并删掉这条预约。
 * 点通知打开那个频道的直播，和节目单里点"正在直播"一样。
 */
public class YueRemindService extends Service {

	private static final String REMIND_CHANNEL_ID = "yue_remind";
	/** 查看的间隔（毫秒） */
	static final long CHECK_SPAN = 30 * 1000;

	Handler handler = new Handler(Looper.getMainLooper());
	Runnable checkTask = new YueCheckTask(this);
	NotificationManager notificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The channel must exist before any notify on it, so it is created when the service starts
		// up.
		notificationManager.createNotificationChannel(new NotificationChannel(REMIND_CHANNEL_ID, "节目预约", NotificationManager.IMPORTANCE_HIGH));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 每次启动都马上查看一次，再按间隔继续
		handler.removeCallbacks(checkTask);
		handler.post(checkTask);
		// Asks the system to recreate the service after it is killed, so reminders resume.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(checkTask);
		super.onDestroy();
	}

	/**
	 * 开始时间（服务器时间）已到的预约：发通知并删掉，然后等下一次查看
	 */
	void checkYue() {
		long now = ServerTimeStore.getServerTime();
		ArrayList<YueStruct> yueList = YuePrefs.readYueList();
		for (int i = 0; i < yueList.size(); i++) {
			YueStruct yue = yueList.get(i);
			// Uses <= so reservations that fell due while no check ran fire at the next one, at
			// most about CHECK_SPAN late.
			if (yue.timeStamp <= now) {
				showRemind(yue);
				YuePrefs.removeYue(yue);
			}
		}
		// The loop continues only through this re-post, 30 seconds after each check.
		handler.postDelayed(checkTask, CHECK_SPAN);
	}

	private void showRemind(YueStruct yue) {
		// The same catID, conID and time give the same id, so a repeat replaces the earlier
		// notification, and distinct ids keep each PendingIntent's extras from being overwritten
		// under FLAG_UPDATE_CURRENT.
		int id = (yue.catID + "@" + yue.conID + "@" + yue.timeStamp).hashCode();
		Intent intent = new Intent(this, VideoZBActivity.class);
		intent.putExtra("catID", yue.catID);
		intent.putExtra("conID", yue.conID);
		intent.putExtra("title", yue.catName);
		// Required when starting an activity from a service context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pIntent = PendingIntent.getActivity(this, id, intent,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(this, REMIND_CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_launcher_small)
				.setTicker("您预约的节目开始了")
				.setContentTitle(yue.catName)
				.setContentText(yue.pdName + " " + yue.time + " 开始了")
				.setWhen(System.currentTimeMillis())
				.setContentIntent(pIntent)
				.setAutoCancel(true)
				.build();
		notificationManager.notify(id, notification);
	}
}

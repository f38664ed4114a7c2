/*
 * Checks YueRemindService against bookings stored with YuePrefs. A booking whose timestamp has
 * passed in server time produces one notification and is removed; a future booking stays stored.
 * The helper yue fixes the category and time fields and varies only the content id, programme name
 * and timestamp.
 */
package com.jalrirex.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.jalrirex.activity.VideoZBActivity;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.cache.YuePrefs;
import com.jalrirex.model.YueStruct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/**
 * 节目预约提醒：到时的预约发通知并删掉，未到的留着
 */
@RunWith(RobolectricTestRunner.class)
public class UserYueRemindTest {

	static YueStruct yue(String conID, String pdName, long timeStamp) {
		YueStruct yue = new YueStruct();
		yue.catID = "70";
		yue.conID = conID;
		yue.catName = "新闻频道";
		yue.pdName = pdName;
		yue.time = "20:00";
		yue.timeStamp = timeStamp;
		return yue;
	}

	@Test
	public void aBookingDueNowPostsItsReminderAndALaterOneWaits() {
		Application app = RuntimeEnvironment.getApplication();
		// 预约的时间是服务器时间（节目单的 start_time），服务也按服务器时间查看
		long now = ServerTimeStore.getServerTime();
		// One booking is 1 s in the past and one is 1 h ahead, so only the first is due.
		YuePrefs.saveYue(yue("701", "晚间新闻", now - 1000));
		YuePrefs.saveYue(yue("702", "午夜剧场", now + 3600 * 1000));

		// 和 HomeActivity 一样启动
		Robolectric.buildService(YueRemindService.class, new Intent(app, YueRemindService.class)).create()
				.startCommand(0, 1);
		// Idling the main looper runs the check the service scheduled on start.
		ShadowLooper.idleMainLooper();

		ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
		assertEquals(1, nm.size());
		Notification n = nm.getAllNotifications().get(0);
		assertEquals("新闻频道", n.extras.getString(Notification.EXTRA_TITLE));
		// The text joins the programme name, the booking's time string and a fixed suffix.
		assertEquals("晚间新闻 20:00 开始了", n.extras.getString(Notification.EXTRA_TEXT));
		// The notification opens VideoZBActivity with the booking's conID.
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(VideoZBActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("701", open.getStringExtra("conID"));
		// The due booking was removed from YuePrefs; only the future one remains.
		assertEquals(1, YuePrefs.readYueList().size());
		assertEquals("702", YuePrefs.readYueList().get(0).conID);

		// 下一次查看时没有新到的预约
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertEquals(1, nm.size());
	}
}

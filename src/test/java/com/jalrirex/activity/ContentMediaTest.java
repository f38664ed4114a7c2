/*
 * Covers live TV and radio, audio on demand played by a background service, the programme guide
 * with bookings, and video on demand, each opened through the same list clicks or AppNavigator
 * calls as in the app. Playback goes through Robolectric's MediaPlayer shadow. The provider set
 * before each test records every data source URL in played and reports a 10 s duration, so tests
 * can check which URL was played and see tracks end. The local server from ServerTasks supplies
 * channels, content and programme lists. One test also swaps EventTracker's port to a local
 * LogServer to capture the analytics event sent on leaving a video.
 */
package com.jalrirex.activity;

import static com.jalrirex.task.ServerTasks.run;
import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.cache.YuePrefs;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.LiveItemStruct;
import com.jalrirex.model.PlayBillItemStruct;
import com.jalrirex.protollib.protobuf.MobileAnalysis$action_log;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.stubs.LogServer;
import com.jalrirex.task.ContentListTask;
import com.jalrirex.task.ServerTasks;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

import io.vov.vitamio.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * 直播电视/电台、音频点播与后台播放、节目单、视频点播，对着代替后台的服务器；
 * 播放器交给系统 MediaPlayer（Robolectric 的影子按设定的时长播放）
 */
@RunWith(RobolectricTestRunner.class)
public class ContentMediaTest {
	/** 交给播放器的地址，按先后 */
	private final List<String> played = new ArrayList<String>();

	/**
	 * The media info provider is set again for every test so that played collects only this test's
	 * URLs.
	 */
	@Before
	public void start() throws Exception {
		ServerTasks.start();
		// The provider is asked once for each data source the player is given; recording there
		// captures the URLs in the order they were played.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			played.add(url(ds));
			// Every source is reported as 10000 ms long, which is why the audio duration text
			// reads 00:10 and the track ends after ten seconds of looper time.
			return new ShadowMediaPlayer.MediaInfo(10000, 0);
		});
	}

	@After
	public void stop() {
		ServerTasks.stop();
	}

	/**
	 * DataSource keeps its source string in a private field, so it is read through reflection; any
	 * failure fails the test.
	 */
	private static String url(DataSource ds) {
		try {
			Field f = DataSource.class.getDeclaredField("dataSource");
			f.setAccessible(true);
			return (String) f.get(ds);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** 菜单"直播"(menu2) 打开的频道列表，栏目70：第0组电视，第1组广播 */
	static NXZBActivity openLiveList() throws InterruptedException {
		// Matches the extras the live menu passes: category 70 holds a TV group at 0 and a radio
		// group at 1.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXZBActivity.class);
		intent.putExtra("title", "直播");
		intent.putExtra("catId", "70");
		NXZBActivity list = Robolectric.buildActivity(NXZBActivity.class, intent).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.channel_lv);
		// The adapter is set after the channels load, so both a non-null adapter and at least one
		// row are required.
		waitUntil("the channel list", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
		return list;
	}

	/** 点列表第一行，返回它打开的 Intent */
	static Intent tapFirstChannel(NXZBActivity list) {
		// The click opens the live player for that row, so the next started activity is the one to
		// check.
		tapFirstRow((ListView) list.findViewById(R.id.channel_lv));
		return shadowOf(list).getNextStartedActivity();
	}

	/** 内容点击（列表行的点击）打开的 Intent：栏目10中第一条该类型、无跳转的内容 */
	static Intent openContentOfType(String type) throws Exception {
		// Content with a switch value would redirect elsewhere, so only items without one open the
		// screen for their content type.
		return openContent("10", cs -> type.equals(cs.getContenttype()) && !ObjTool.isNotNull(cs.getSwitchValue()));
	}

	/** 内容点击（列表行的点击）打开的 Intent：栏目中第一条合乎条件的内容 */
	static Intent openContent(String catId, Predicate<ContentStruct> which) throws Exception {
		// Fetches the first 20 items of page 1 through the same task the lists use, so the clicked
		// content is exactly what the server returns.
		List<?> contents = (List<?>) run(ContentListTask::new, catId, "1", "n", 20).value;
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		for (Object o : contents) {
			ContentStruct cs = (ContentStruct) o;
			if (which.test(cs)) {
				// Goes through the app's own click routing, so the test checks which activity each
				// content type opens.
				AppNavigator.onContentClick(host, cs, "推荐", "");
				return shadowOf(host).getNextStartedActivity();
			}
		}
		// Fails the test instead of returning null when the category has no matching item.
		throw new AssertionError("no such content in " + catId);
	}

	static void tapFirstRow(ListView rows) {
		// The row view is built from the adapter because the ListView is never laid out in the
		// test, so performItemClick needs a view for position 0.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
	}

	@Test
	public void liveTvAsksOffWifiThenPlaysChannelStreamWithDetailAndBars() throws Exception {
		Intent opened = tapFirstChannel(openLiveList());
		assertEquals(VideoZBActivity.class.getName(), opened.getComponent().getClassName());
		LiveItemStruct channel = (LiveItemStruct) opened.getSerializableExtra("liStruct");
		VideoZBActivity tv = Robolectric.buildActivity(VideoZBActivity.class, opened).setup().get();

		// Robolectric's network is mobile: nothing plays before the user agrees
		assertTrue(played.isEmpty());
		// Confirming the dialog is the only thing that starts playback on mobile data.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		VideoView video = (VideoView) tv.findViewById(R.id.videoview);
		waitUntil("the stream to play", video::isPlaying);
		// The first URL handed to the player must be the channel's android_url.
		assertEquals(channel.android_url, played.get(0));
		waitUntil("the channel detail", () -> tv.content != null);
		assertEquals(channel.title, ((TextView) tv.findViewById(R.id.keywords_tv)).getText().toString());

		// full screen, a tap shows the landscape bars with the clock, and they hide after 3 s
		tv.findViewById(R.id.z_p_zoomin_iv).performClick();
		// The tap is sent to the video view after switching to full screen, which shows the
		// landscape bars with the system time.
		video.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
		View topBar = tv.findViewById(R.id.z_l_t_container);
		assertEquals(View.VISIBLE, topBar.getVisibility());
		assertFalse(((TextView) tv.findViewById(R.id.z_l_sys_time_tv)).getText().toString().isEmpty());
		// Advancing the main looper by 3 s runs the delayed hide.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, topBar.getVisibility());
	}

	@Test
	public void liveRadioStartsTheServiceAndItsIconPausesAndResumes() throws Exception {
		NXZBActivity list = openLiveList();
		// Selecting group 1 switches the list to the radio stations before the first row is
		// tapped.
		list.channelView.onItemSelected(null, null, 1);
		Intent opened = tapFirstChannel(list);
		assertEquals(AudioLivingBroadcastActivity.class.getName(), opened.getComponent().getClassName());
		LiveItemStruct station = (LiveItemStruct) opened.getSerializableExtra("liStruct");
		AudioLivingBroadcastActivity radio = Robolectric.buildActivity(AudioLivingBroadcastActivity.class, opened).setup().get();

		assertEquals("正在播放：" + station.title, ((TextView) radio.findViewById(R.id.current_play)).getText().toString());
		Intent play = shadowOf(radio).getNextStartedService();
		assertEquals(AudioPlayService.class.getName(), play.getComponent().getClassName());
		assertEquals(station.android_url, play.getStringExtra("url"));
		// isLiving 1 marks a live stream, and flag 1 asks the service to play; the icon then
		// toggles between flag 2 (pause) and flag 1.
		assertEquals(1, play.getIntExtra("isLiving", 0));
		assertEquals(1, play.getIntExtra("flag", 0));
		View icon = radio.findViewById(R.id.play);
		assertTrue(icon.isSelected());
		icon.performClick();
		assertEquals(2, shadowOf(radio).getNextStartedService().getIntExtra("flag", 0));
		assertFalse(icon.isSelected());
		icon.performClick();
		assertEquals(1, shadowOf(radio).getNextStartedService().getIntExtra("flag", 0));
	}

	@Test
	public void audioPlaysInTheServicePausesThroughItsReceiverAndReportsProgressToTheEnd() throws Exception {
		Intent opened = openContentOfType("4");
		assertEquals(AudioActivity.class.getName(), opened.getComponent().getClassName());
		AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, opened).setup().get();
		waitUntil("the detail", () -> audio.contentStruct != null);
		assertEquals("正在播放：" + audio.contentStruct.title, audio.playingTitleText.getText().toString());
		// 列表只给 catID 和 conID，标题栏用详情的标题
		assertEquals(audio.contentStruct.title, ((TextView) audio.findViewById(R.id.headTitle)).getText().toString());

		Intent play = shadowOf(audio).getNextStartedService();
		assertEquals(audio.contentStruct.audiourl, play.getStringExtra("url"));
		assertEquals(0, play.getIntExtra("isLiving", 1));
		// Robolectric does not run a started service on its own, so it is created from the
		// activity's own intent and sent a start command.
		ServiceController<AudioPlayService> controller = Robolectric.buildService(AudioPlayService.class, play).create();
		AudioPlayService service = controller.startCommand(0, 1).get();
		waitUntil("progress on the seek bar", () -> audio.seekBar.getProgress() > 0);
		assertEquals(audio.contentStruct.audiourl, played.get(0));
		assertTrue(audio.playButton.isSelected());
		// Ten seconds from the provider is shown as 00:10.
		assertEquals("00:10", audio.durationText.getText().toString());
		NotificationManager nm = (NotificationManager) audio.getSystemService(Context.NOTIFICATION_SERVICE);
		// The service posts exactly one notification while playing.
		assertEquals(1, shadowOf(nm).getAllNotifications().size());

		// the notification's play button sends UPDATA_STATUS: it pauses, and again resumes
		audio.sendBroadcast(new Intent("com.lorlefen.cando.UPDATA_STATUS"));
		// The broadcast reaches its receiver only when the main looper runs, so the state is
		// checked after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(service.isPlaying);
		assertFalse(service.mediaPlayer.isPlaying());
		audio.sendBroadcast(new Intent("com.lorlefen.cando.UPDATA_STATUS"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(service.mediaPlayer.isPlaying());

		// at the end the service reports pos -1 and the play button resets
		waitUntil("the end of the track", () -> !audio.playButton.isSelected());
		// After the 10 s track ends, the button deselects and the player stops.
		assertFalse(service.mediaPlayer.isPlaying());
	}

	@Test
	public void programmeGuideShowsTodayFlagsRowsBooksAndSwitchesDays() throws Exception {
		NXZBActivity list = openLiveList();
		ListView rows = (ListView) list.findViewById(R.id.channel_lv);
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.huikan).performClick();
		Intent opened = shadowOf(list).getNextStartedActivity();
		assertEquals(LivePlayBillListActivity.class.getName(), opened.getComponent().getClassName());
		LivePlayBillListActivity guide = Robolectric.buildActivity(LivePlayBillListActivity.class, opened).setup().get();
		waitUntil("the programmes", () -> guide.listView.getAdapter() != null);

		// yesterday, today, tomorrow: today is selected; rows are past 0, on air 1, to come 3
		assertEquals(3, guide.playBills.size());
		// Three days are loaded, and index 1, today, is selected on opening.
		assertEquals(1, guide.selectedIndex);
		// Flags are computed against server time. For example, with a programme from 10:00 to
		// 11:00 at 10:30, the end is after now and the start is not, so its flag is 1.
		long now = ServerTimeStore.getServerTime();
		for (PlayBillItemStruct item : guide.billItems)
			assertEquals(item.title, item.end_time <= now ? 0 : item.start_time <= now ? 1 : 3, item.flag);

		// The day tabs have generated ids 1000 to 1002; 1002 is the last day, where every
		// programme is still to come.
		guide.findViewById(1002).performClick();
		assertEquals(guide.playBills.get(2).billList.size(), guide.listView.getAdapter().getCount());
		PlayBillItemStruct first = guide.billItems.get(0);
		assertEquals(3, first.flag);
		tapFirstRow(guide.listView);
		// Tapping an upcoming row books it: the flag goes from 3 to 2 and a booking keyed by its
		// start time is saved.
		assertEquals(2, first.flag);
		assertEquals(first.start_time, YuePrefs.readYueList().get(0).timeStamp);
		// 1000 is the first day, where everything has ended, so every flag is 0.
		guide.findViewById(1000).performClick();
		for (PlayBillItemStruct item : guide.billItems)
			assertEquals(0, item.flag);
		guide.findViewById(1002).performClick();
		// Switching back recomputes the rows, and a saved booking has to show as 2 again.
		assertEquals("a booking stays booked", 2, guide.billItems.get(0).flag);
		tapFirstRow(guide.listView);
		// Tapping a booked row cancels it: the flag returns to 3 and the saved list empties.
		assertEquals(3, guide.billItems.get(0).flag);
		assertTrue(YuePrefs.readYueList().isEmpty());
	}

	@Test
	public void onDemandVideoPlaysTheItemsVideoUrl() throws Exception {
		Intent opened = openContentOfType("1");
		assertEquals(VideoDBActivity.class.getName(), opened.getComponent().getClassName());
		VideoDBActivity vod = Robolectric.buildActivity(VideoDBActivity.class, opened).setup().get();
		VideoView video = (VideoView) vod.findViewById(R.id.videoview);
		waitUntil("the video to play", video::isPlaying);
		assertTrue(ObjTool.isNotNull(vod.content.videourl));
		// Only the start of the played URL is compared with videourl, so anything the player
		// appends after it does not fail the test.
		assertTrue(played.get(0), played.get(0).startsWith(vod.content.videourl));
		assertEquals(vod.content.getTitle(), ((TextView) vod.findViewById(R.id.keywords_tv)).getText().toString());
	}

	@Test
	public void onDemandSeriesListsItsEpisodesAndLeavingReportsTheVideoPlay() throws Exception {
		// Port 0 lets the system choose a free port; EventTracker is pointed at it and restored
		// afterwards.
		LogServer log = LogServer.start(0);
		int port = EventTracker.port;
		EventTracker.port = log.getPort();
		try {
			// Content 1079 in category 153 is a series, so the video screen shows its episode
			// grid.
			Intent opened = openContent("153", cs -> "1079".equals(cs.getId()));
			VideoDBActivity vod = Robolectric.buildActivity(VideoDBActivity.class, opened).setup().get();
			waitUntil("the video to play", ((VideoView) vod.findViewById(R.id.videoview))::isPlaying);
			GridView episodes = (GridView) vod.findViewById(R.id.series_gv);
			assertEquals(3, episodes.getAdapter().getCount());
			for (int i = 0; i < 3; i++) {
				View row = episodes.getAdapter().getView(i, null, episodes).findViewById(R.id.tv);
				// The episode that is playing, the first one, has the highlighted background; the
				// others have the plain one.
				assertEquals(i == 0 ? R.drawable.ser_item_bg_h : R.drawable.ser_item_bg, shadowOf(row.getBackground()).getCreatedFromResId());
			}

			// Leaving the screen is what sends the video_play event.
			vod.onBackPressed();
			MobileAnalysis$action_log event = null;
			// Other events may arrive first, so packets are read until a video_play action turns
			// up; a 10 s wait with nothing received fails.
			while (event == null || !"video_play".equals(event.getAction())) {
				LogServer.Packet p = log.next(10000);
				assertNotNull("no video_play event", p);
				if (p.message instanceof MobileAnalysis$action_log)
					event = (MobileAnalysis$action_log) p.message;
			}
			// The extra info is JSON carrying the video's id and title.
			JSONObject play = JSON.parseObject(event.getExtendinfo());
			assertEquals("1079", play.getString("video_id"));
			assertEquals("纪录片：黄河", play.getString("video_title"));
		} finally {
			// EventTracker sends on one thread and waits up to a second for each answer: let it finish first
			Field sender = EventTracker.class.getDeclaredField("sender");
			sender.setAccessible(true);
			((ExecutorService) sender.get(null)).submit(() -> {}).get(10, TimeUnit.SECONDS);
			// The port and server are restored only after the sends have drained, so no event from
			// this test goes to the wrong port.
			EventTracker.port = port;
			log.stop();
		}
	}
}

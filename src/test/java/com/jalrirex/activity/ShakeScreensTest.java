/*
 * Robolectric tests that drive the shake screens, the weekly ranking and the column pages against
 * the server that ServerTasks starts before each test and stops after it. setUp records the path
 * of every sound a media player is given into played, and registers a shadow accelerometer so that
 * shakePhone can push readings to whatever listener the activity has registered. Every wait goes
 * through waitUntil, so timed rules such as the shake interval stay in force while a test waits.
 * popup, popupText and texts flatten the latest popup or any view tree into one string, which the
 * assertions search for substrings.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.RankItemStruct;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ChannelJoinTask;
import com.jalrirex.task.ServerTasks;
import com.lorlefen.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.jalrirex.task.ServerTasks.registerAndLogin;
import static com.jalrirex.task.ServerTasks.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 摇一摇（频道、房间）、周排行和栏目页：按调用方的方式打开页面，摇动由加速度传感器送来，数据来自代替后台的服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeScreensTest {

	/**
	 * Gives each test a new directory for a seeded server in startWith. JUnit deletes the
	 * directory after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** 播放器收到的地址（文件路径），按先后 */
	private final List<String> played = new ArrayList<String>();
	/**
	 * This one instance is added to the SensorManager in setUp and is also the sensor of every
	 * event that shakePhone sends, so the activity's accelerometer listener receives those events.
	 */
	private Sensor accelerometer;

	@Before
	public void setUp() throws Exception {
		ServerTasks.start();
		// Each test starts logged out. Tests that need a user call registerAndLogin themselves.
		UserSession.logout();
		// 每个声音放 50 毫秒
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			// The provider runs when a player is given a data source, so played lists the sounds
			// in the order the activity opened them.
			played.add(path(ds));
			return new ShadowMediaPlayer.MediaInfo(50, 0);
		});
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Registering the sensor with the shadow SensorManager lets the activity find an
		// accelerometer when it looks one up by type.
		shadowOf(sensors()).addSensor(accelerometer);
	}

	@After
	public void tearDown() {
		// Stopping the server in @After also runs when a test fails, so the next test's start
		// never meets a leftover server.
		ServerTasks.stop();
	}

	/**
	 * Reads the private dataSource field of Robolectric's DataSource to get back the path that the
	 * player was given. String.valueOf turns a null into the text "null" instead of throwing, and
	 * a field that cannot be found fails the test as an AssertionError.
	 */
	private static String path(DataSource ds) {
		try {
			Field f = DataSource.class.getDeclaredField("dataSource");
			f.setAccessible(true);
			return String.valueOf(f.get(ds));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** 主线程处理回调、时钟每次只前进 5 毫秒，直到条件成立：等待中 8 秒的摇奖间隔不会过去 */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		ServerTasks.waitUntil("the shake screens", Duration.ofMillis(5), done);
	}

	/** 摇动手机：静止的一次读数，隔 100 毫秒再一次大幅变化 */
	void shakePhone() throws InterruptedException {
		// The first pass sends all zeros and the second sends 60 on every axis. The jump between
		// the two readings is what the activity sees as a shake.
		for (float v : new float[] { 0, 60 }) {
			// The event timestamps come from System.nanoTime, so the real sleep is what puts 100
			// ms between the two readings. idleFor moves the looper clock forward by the same 100
			// ms.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { v, v, v }).setTimestamp(System.nanoTime()).build());
		}
	}

	static PopupWindow popup() {
		// This returns the popup shown most recently, even after it has been dismissed. Before any
		// popup appears it can be null, which popupText guards against.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** 最近弹出的弹窗里的文字 */
	static String popupText() {
		// An empty string while no popup exists lets waitUntil conditions call contains safely
		// from the start.
		return popup() == null ? "" : texts(popup().getContentView());
	}

	/**
	 * Walks the tree depth first and appends each TextView's text followed by a pipe. EditTexts
	 * count as TextViews, so typed text appears too. Because of the pipe, "请输入|" matches a view
	 * whose whole text is 请输入, not just one that starts with it.
	 */
	static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		if (v instanceof TextView)
			sb.append(((TextView) v).getText()).append('|');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	/**
	 * Throws ClassCastException if the id does not belong to a TextView.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void pickAChannelShakeToWinGoldAndShakingAgainTooSoonIsRefused() throws Exception {
		registerAndLogin("13900000001", "secret");
		// 如侧边栏 menu3：带上菜单名作标题
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXShakeActivity.class);
		// The title extra becomes the page title, the same way the side-menu entry passes its menu
		// name.
		intent.putExtra("title", "摇摇乐");
		NXShakeActivity shake = Robolectric.buildActivity(NXShakeActivity.class, intent).setup().get();
		// A newly registered user starts with 60 gold. The value appears once the user info has
		// come back from the server.
		waitUntil(() -> "60".equals(text(shake, R.id.textView_my_gold)));

		// 半秒后弹出频道选择；选第一个电视频道，它的进入声音下载到本机后播放
		waitUntil(() -> shake.tvFmPopup != null && ((GridView) shake.tvFmPopup.getContentView()
				.findViewById(R.id.tv_grid)).getCount() > 0);
		((GridView) shake.tvFmPopup.getContentView().findViewById(R.id.tv_grid)).performItemClick(null, 0, 0);
		// Position 0 is the first TV channel, and choosing it puts the channel's name into the
		// title bar.
		assertEquals("新闻新闻综合频道", text(shake, R.id.tv_name_title));
		// With a single sound recorded and music stopped, the 50 ms entry sound has finished, so
		// the shake below is not ignored for playing audio.
		waitUntil(() -> played.size() == 1 && !shake.musicPlaying);
		// The recorded path is an existing local file, which shows the sound was downloaded before
		// it was played.
		assertTrue(new File(played.get(0)).exists());

		// 摇一摇：摇中 10 金币，弹出结果，金币数随之增加
		shakePhone();
		// The channel's draw gives 10 gold: 60 + 10 = 70.
		waitUntil(() -> "70".equals(text(shake, R.id.textView_my_gold)));
		assertTrue(popupText(), popupText().contains("恭喜获得10个金币"));

		// 继续摇奖，8 秒内再摇被拒绝，金币不变
		popup().getContentView().findViewById(R.id.popup_left_btn).performClick();
		waitUntil(() -> !shake.musicPlaying);
		shakePhone();
		// Only a few 5 ms steps of looper time pass between the two shakes, far less than the
		// 8-second interval, so the second shake must be refused.
		waitUntil(() -> popupText().contains("亲,摇得太快了,休息一下吧！"));
		assertEquals("70", text(shake, R.id.textView_my_gold));
	}

	/** 在口令弹窗里输入并确定 */
	static void enterCode(String code) {
		((EditText) popup().getContentView().findViewById(R.id.popup_edit)).setText(code);
		// The left button confirms the code that was entered.
		popup().getContentView().findViewById(R.id.popup_left_btn).performClick();
	}

	@Test
	public void aProtectedRoomAsksForItsCodeRefusesAWrongOneAndShowsItsRules() throws Exception {
		registerAndLogin("13900000002", "secret");
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The host activity only captures the Intent that AppNavigator builds for target
		// "clhlocaleactivity" with value "2", the room number. That Intent then builds the room
		// page.
		AppNavigator.jumpToTarget(host, "clhlocaleactivity", new String[] { "2" }, "", "", false);
		Intent intent = shadowOf(host).getNextStartedActivity();
		NXXCYShakeActivity room = Robolectric.buildActivity(NXXCYShakeActivity.class, intent).setup().get();
		waitUntil(() -> popupText().contains("请输入验证码"));
		// The code field starts empty.
		assertEquals("", ((EditText) popup().getContentView().findViewById(R.id.popup_edit)).getText().toString());
		assertEquals("互动直播间", text(room, R.id.room_name));
		assertEquals(View.VISIBLE, room.findViewById(R.id.linearLayout_noice).getVisibility());
		// 房间的进入声音下载到以房间号命名的目录，并在那里找到
		waitUntil(() -> !played.isEmpty());
		// The sound is stored under a folder named after room 2, and the recorded path must both
		// contain that folder and exist.
		assertTrue(played.get(0), played.get(0).contains("/sound/2/") && new File(played.get(0)).exists());

		enterCode("1234");
		waitUntil(() -> "验证出错,请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
		// After a wrong code the popup stays open and again shows a view whose whole text is the
		// 请输入 prompt, so the user can retry.
		assertTrue(popupText(), popup().isShowing() && popupText().contains("请输入|"));
		enterCode("8888");
		waitUntil(() -> "验证成功！".equals(ShadowToast.getTextOfLatestToast()));
		// Code 8888 is accepted, and the next popup states the cost of each draw.
		assertTrue(popupText(), popupText().contains("每次摇奖将消耗5个金币"));

		// 房间规则
		room.findViewById(R.id.room_rules).performClick();
		// The rules button starts the rules page, which is built from the Intent it started.
		intent = shadowOf(room).getNextStartedActivity();
		NXFJGZActivity rules = Robolectric.buildActivity(NXFJGZActivity.class, intent).setup().get();
		assertEquals("每次摇奖消耗5金币", text(rules, R.id.context));
	}

	@Test
	public void theRankingListsUsersByGoldWithTheUsersOwnRow() throws Exception {
		// 频道 1 依次摇出 5、20 金币
		ServerTasks.startWith(tmp.newFolder(), seed -> seed.getJSONArray("channels").getJSONObject(0).put("draws",
				new JSONArray(Arrays.<Object>asList("gold:5", "gold:20"))));
		// The seeded channel 1 draws gold:5 and then gold:20, in that order. This user joins first
		// and gets 5, and the second user gets 20.
		UserInfo me = registerAndLogin("13900000003", "secret");
		run(ChannelJoinTask::new, me.getOp_auth(), "1");
		run(ChannelJoinTask::new, registerAndLogin("13900000004", "secret").getOp_auth(), "1");
		// Registering the second user logs that user in, so the session is switched back to the
		// first user before the "my rank" row is checked.
		UserSession.setCurrentUser(me);

		// 从摇一摇页的“排行榜”打开，不带参数
		NXPHBActivity rank = Robolectric.buildActivity(NXPHBActivity.class).setup().get();
		// The adapter exists only after the ranking response has arrived.
		waitUntil(() -> rank.rankAdapter != null);
		assertEquals(2, rank.rankAdapter.getCount());
		RankItemStruct top = (RankItemStruct) rank.rankAdapter.getItem(0);
		// Sorted by weekly gold, the 20-gold user comes first and the first user ranks second with
		// 5.
		assertEquals("13900000004", top.fu_name);
		assertEquals("20", top.fum_gold_this_week);
		assertEquals("我的名次\n第2名", rank.myRankTv.getText().toString());
		assertTrue(rank.myGoldTv.getText().toString().startsWith("本周获得金币：5个"));
	}

	/**
	 * Builds a side-menu entry whose only value is the category id, the form that openMenu reads.
	 */
	static LeftMenu menu(String type, String name, String catId) {
		LeftMenu m = new LeftMenu();
		m.type = type;
		m.name = name;
		m.values = new String[] { catId };
		return m;
	}

	@Test
	public void subColumnGridOpensTheTappedColumnAndTheColumnPagerFollowsItsStrip() throws Exception {
		// 侧边栏 menu50：栏目 15 的子栏目宫格，点一格打开该栏目
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QSXActivity.class);
		// The title and catId extras are the ones the menu50 entry would pass for column 15.
		intent.putExtra("title", "栏目");
		intent.putExtra("catId", "15");
		QSXActivity grid = Robolectric.buildActivity(QSXActivity.class, intent).setup().get();
		GridView cells = (GridView) grid.findViewById(R.id.qsx_grid_view);
		// Column 15 has three sub-columns in the seed data.
		waitUntil(() -> cells.getCount() == 3);
		// Position 1 is the second cell, sub-column 152 named 民生. Its title and id must be carried
		// in the opened Intent.
		cells.performItemClick(null, 1, 0);
		Intent opened = shadowOf(grid).getNextStartedActivity();
		assertEquals(NXJRCDActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("民生", opened.getStringExtra("title"));
		assertEquals("152", opened.getStringExtra("catId"));

		// menu0：每个子栏目一页，翻页时栏目条和当前栏目跟着走
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// A menu0 entry for column 15 makes AppNavigator start the column pager. The host only
		// captures that Intent.
		AppNavigator.openMenu(host, "首页", menu("menu0", "栏目", "15"));
		NXJRCDActivity pager = Robolectric.buildActivity(NXJRCDActivity.class, shadowOf(host).getNextStartedActivity())
				.setup().get();
		waitUntil(() -> pager.adapter != null && pager.adapter.getCount() == 3);
		assertEquals("栏目", text(pager, R.id.headTitle));
		// Page 2 is the third sub-column. The pager's page change has to update currentCategory
		// right away for the assertion on the next line to hold.
		pager.viewPager.setCurrentItem(2);
		assertEquals("视听", pager.currentCategory.getCatname());
	}

	@Test
	public void featuredColumnShowsItsFirstProgrammeAndSwitchesProgrammesInTheHeaderPopup() throws Exception {
		// 栏目 15 的第一个子栏目（本地新闻）下有两个节目（早间新闻、晚间新闻），各有两个栏目（要闻、民生）
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// A menu1 entry for column 15 opens the featured-column page.
		AppNavigator.openMenu(host, "首页", menu("menu1", "本地", "15"));
		NXJPLMActivity column = Robolectric.buildActivity(NXJPLMActivity.class, shadowOf(host).getNextStartedActivity())
				.setup().get();
		// The header takes the name of the first sub-column of column 15.
		waitUntil(() -> "本地新闻".equals(text(column, R.id.headTitle)));
		View blocks = column.findViewById(R.id.catcon_view);
		waitUntil(() -> texts(blocks).contains("晚间新闻"));
		// 每块显示该节目最新的一条
		assertTrue(texts(blocks), texts(blocks).contains("本地新闻2") && texts(blocks).contains("本地新闻4"));
		// 标题栏的箭头：第一次建好弹窗，第二次弹出；选第二个节目
		column.findViewById(R.id.headRightImg).performClick();
		// popupWindow exists only after the first click, so both clicks are needed before its grid
		// can be read.
		column.findViewById(R.id.headRightImg).performClick();
		GridView programmes = (GridView) column.popupWindow.getContentView().findViewById(R.id.jplm_grid);
		waitUntil(() -> programmes.getCount() == 2);
		// Position 1 is the second programme, 晚间新闻.
		programmes.performItemClick(null, 1, 0);
		assertEquals("晚间新闻", text(column, R.id.headTitle));
		// 换成该节目的栏目块，各显示自己的一条
		waitUntil(() -> texts(blocks).contains("晚间民生"));
		// The blocks shown are now the second programme's columns. The absence of 早间 below shows
		// that the old blocks were replaced, not kept alongside.
		String shown = texts(blocks);
		assertTrue(shown, shown.contains("晚间要闻") && shown.contains("本地新闻3") && shown.contains("本地新闻4"));
		assertFalse(shown, shown.contains("早间"));
	}
}

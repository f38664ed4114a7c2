/*
 * Robolectric tests that open the bill-query, earthquake, weather, government-affairs and
 * miscellaneous screens the way AppNavigator or their callers do, against a local server. A bare
 * host activity launches menus through AppNavigator.openMenu, and next() turns the intent that was
 * started into a running activity of the expected class. Stub location properties are set before
 * the server starts and cleared after it stops, which fixes the quake map's centre at 38.47.
 */
package com.jalrirex.activity;

import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.task.ServerTasks;
import com.lorlefen.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 便民查询、地震预警、天气和政务首页：按调用方的方式打开，数据来自代替后台的服务器
 */
@RunWith(RobolectricTestRunner.class)
public class UserUtilityScreensTest {

	/** 打开别的页面用的宿主页面 */
	Activity host;

	@Before
	public void setUp() throws Exception {
		// 设备位置（银川），应用启动时的定位读到它
		System.setProperty("stub.location.lat", "38.47");
		System.setProperty("stub.location.lng", "106.27");
		ServerTasks.start();
		// A plain Activity serves only as the starter whose started intents are inspected.
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		ServerTasks.stop();
		// Cleared so later tests do not inherit the stub location.
		System.clearProperty("stub.location.lat");
		System.clearProperty("stub.location.lng");
	}

	/** from 打开的下一个页面 */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Consumes the next started intent, asserts its target class and builds that activity from
		// it; if nothing was started the intent is null and getComponent throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static LeftMenu menu(String name, String type) {
		LeftMenu menu = new LeftMenu();
		menu.name = name;
		menu.type = type;
		// values starts as an empty array rather than null; tests that need a URL replace it.
		menu.values = new String[0];
		return menu;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void billQueryRefusesAnEmptyAccountAndShowsTheResultOfAKnownOne() throws Exception {
		LeftMenu water = menu("水费查询", "menu30");
		// This URL in values[0] is what the result screen's pay button opens later.
		water.values = new String[] { ApiConfig.apiBase + "pay/bianmin/?type=%E6%B0%B4%E8%B4%B9" };
		AppNavigator.openMenu(host, "首页", water);
		final NXPeopleQueryActivity query = next(host, NXPeopleQueryActivity.class);
		assertEquals("水费查询", text(query, R.id.headTitle));
		Button confirm = (Button) query.findViewById(R.id.confirm_btn);
		EditText num = (EditText) query.findViewById(R.id.num_edit);

		// An empty account is refused locally with a toast and no new screen.
		confirm.performClick();
		assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(query).getNextStartedActivity());

		num.setText("1009999");
		// An account the server does not know gives its own toast and still no screen.
		confirm.performClick();
		waitUntil("the unknown account", () -> "未查询到该户号,请核对后重试".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(query).getNextStartedActivity());

		num.setText("1001001");
		confirm.performClick();
		// peek leaves the intent in place, so next() can still consume it.
		waitUntil("the result screen", () -> shadowOf(query).peekNextStartedActivity() != null);
		NXPeopleResultActivity result = next(query, NXPeopleResultActivity.class);
		// The holder's name comes back masked.
		assertTrue(text(result, R.id.msg_tv).contains("户名:张*"));
		assertEquals(View.VISIBLE, result.findViewById(R.id.confirm_btn).getVisibility());
		// 有欠费时的按钮打开菜单的缴费页
		result.findViewById(R.id.confirm_btn).performClick();
		assertEquals(water.values[0], shadowOf(result).getNextStartedActivity().getStringExtra("webUrl"));

		// 户号按类型记住，再打开时已填好
		AppNavigator.openMenu(host, "首页", water);
		assertEquals("1001001", text(next(host, NXPeopleQueryActivity.class), R.id.num_edit));
	}

	@Test
	public void quakeListReloadsAndOpensTheDetailWithItsDistanceFromTheListAndTheMap() throws Exception {
		AppNavigator.openMenu(host, "首页", menu("地震预警", "menu25"));
		final DizhenYujingListAct list = next(host, DizhenYujingListAct.class);
		// Four quakes load; pull-down clears the adapter at once and reloads the same four rather
		// than appending to them.
		waitUntil("the quakes", () -> list.adapter.getCount() == 4);
		// 下拉从第一页重新加载，不重复
		list.onPullDownToRefresh(list.listView);
		assertEquals(0, list.adapter.getCount());
		waitUntil("the quakes", () -> list.adapter.getCount() == 4);
		assertEquals(View.GONE, list.hintView.getVisibility());

		// 第一行是列表头，点第二行打开第一条
		list.listView.getRefreshableView().performItemClick(null, 1, 1);
		final DizhenDetailAct detail = next(list, DizhenDetailAct.class);
		waitUntil("the distance", () -> text(detail, R.id.tv_zhenzhongjuli).endsWith("公里"));
		// One decimal is required, e.g. 震中距离: 12.3公里.
		assertTrue(text(detail, R.id.tv_zhenzhongjuli).matches("震中距离: \\d+\\.\\d公里"));
		assertTrue(text(detail, R.id.tv_address).startsWith("地点: "));
		assertTrue(text(detail, R.id.tv_zhenji).matches("震级: [\\d.]+级"));
		// The loading dialog must be gone once the distance shows.
		assertFalse("loading dialog hidden", detail.progressDialog.isShowing());

		// 地图：每条一个标记，地图中心是应用启动时存下的位置，点标记打开那一条
		list.findViewById(R.id.headRight).performClick();
		DizhenMapAct map = next(list, DizhenMapAct.class);
		BaiduMap baiduMap = map.baiduMap;
		List<Marker> markers = baiduMap.getMarkers();
		assertEquals(4, markers.size());
		// The centre must equal the stub latitude within 1e-6.
		assertEquals(38.47, baiduMap.getMapStatus().target.latitude, 1e-6);
		// Clicking the third marker must open the adapter's item 2, matched by id, so markers
		// follow list order.
		baiduMap.performMarkerClick(markers.get(2));
		Intent open = shadowOf(map).getNextStartedActivity();
		assertEquals(DizhenDetailAct.class.getName(), open.getComponent().getClassName());
		assertEquals(((ContentStruct) list.adapter.getItem(2)).getId(),
				((ContentStruct) open.getSerializableExtra("bean")).getId());
	}

	@Test
	public void weatherShowsTodayAndThreeForecastSlotsAndRefreshes() throws Exception {
		final WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class,
				new Intent(host, WeatherActivity.class)).setup().get();
		waitUntil("the weather", () -> text(weather, R.id.tv_top_temp).length() > 0);
		assertEquals("18°", text(weather, R.id.tv_top_temp));
		List<String> kinds = Arrays.asList("晴", "多云", "小雨", "阴");
		// Only the temperature is exact; the weather kind just has to be one of four.
		assertTrue(kinds.contains(text(weather, R.id.tv_right2)));
		assertNotNull(((ImageView) weather.findViewById(R.id.img_top_weather)).getDrawable());
		int[][] slots = { { R.id.tv_weather_week0, R.id.img_weater_bottom0, R.id.tv_weather_desc0 },
				{ R.id.tv_weather_week1, R.id.img_weater_bottom1, R.id.tv_weather_desc1 },
				{ R.id.tv_weather_week2, R.id.img_weater_bottom2, R.id.tv_weather_desc2 } };
		List<String> weeks = new ArrayList<String>();
		for (int[] slot : slots) {
			weeks.add(text(weather, slot[0]));
			assertNotNull(((ImageView) weather.findViewById(slot[1])).getDrawable());
			assertTrue(kinds.contains(text(weather, slot[2])));
		}
		// Three distinct week labels show the three slots hold different days.
		assertEquals(3, new java.util.HashSet<String>(weeks).size());

		((TextView) weather.findViewById(R.id.tv_top_temp)).setText("");
		weather.findViewById(R.id.headRight).performClick();
		waitUntil("the refreshed weather", () -> "18°".equals(text(weather, R.id.tv_top_temp)));
	}

	@Test
	public void governmentAffairsHomeShowsItsSubMenusAndOpensOne() throws Exception {
		LeftMenu affairs = menu("政务", "menu5");
		// Two sub-menus become a two-cell grid; cell 1 is the water query, opened with type 水费.
		affairs.sub_menu = new ArrayList<LeftMenu>(Arrays.asList(menu("地震预警", "menu25"), menu("水费查询", "menu30")));
		AppNavigator.openMenu(host, "首页", affairs);
		Activity home = next(host, com.jalrirex.activity.zhengwucenter.ZhengwuHomeAct.class);
		assertEquals("政务", text(home, R.id.headTitle));
		GridView grid = (GridView) home.findViewById(R.id.topView);
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(NXPeopleQueryActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("水费", open.getStringExtra("type"));
	}

	@Test
	public void testListDemoAnnouncementAndOtherScreenStartAsTheirIntentsWould() throws Exception {
		AppNavigator.openMenu(host, "首页", menu("测试", "menu21"));
		// The test menu opens TestActivity with its list bound to column 98.
		assertEquals("98", next(host, TestActivity.class).listView.catId);

		final XDemoActivity demo = Robolectric.buildActivity(XDemoActivity.class,
				new Intent(host, XDemoActivity.class)).setup().get();
		// The demo screen must show its announcement popup once it has loaded.
		waitUntil("the announcement", () -> demo.announcementPopup != null && demo.announcementPopup.isShowing());

		Activity other = Robolectric.buildActivity(OtherActivity.class, new Intent(host, OtherActivity.class)).setup().get();
		ArrayList<View> heading = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches views whose text contains 简介; exactly one must.
		other.getWindow().getDecorView().findViewsWithText(heading, "简介", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, heading.size());
		assertNotNull(other.findViewById(R.id.series_gv));
	}
}

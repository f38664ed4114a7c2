/*
 * Robolectric tests that go through the prize mall against the ServerTasks server: product detail,
 * order, success page, claiming a won award, address entry and the merchant map. next is the step
 * between screens. It waits until an activity starts another one, checks the target class and
 * builds it from the captured Intent, so the extras carry over. Pages that report back, such as
 * the region picker and the address form, do so by starting an activity. Those Intents are passed
 * with newIntent to the controller of the page that is waiting, not returned as activity results.
 */
package com.jalrirex.activity;

import static com.jalrirex.task.ServerTasks.registerAndLogin;
import static com.jalrirex.task.ServerTasks.run;
import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.map.BaiduMap;
import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.area.ActCityOne;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ChannelJoinTask;
import com.jalrirex.task.SaveAddressTask;
import com.jalrirex.task.ServerTasks;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 奖品、金币商城、兑换与领取、收货地址和商家地图，对着代替后台的服务器：
 * 商品1保温杯（50金币，快递），2话费（30金币，手机，橙乐奖），3电影票（80金币，到店，有兑换地点）；新用户60金币
 */
@RunWith(RobolectricTestRunner.class)
public class UserMallAwardTest {

	/**
	 * A new directory for each test, for the seeded server that startWith needs.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() throws Exception {
		ServerTasks.start();
		// Each test starts logged out and registers its own phone number.
		UserSession.logout();
	}

	@After
	public void tearDown() {
		ServerTasks.stop();
	}

	/** 等 from 打开下一个页面，按它的 Intent 建起来 */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
		// Peeking leaves the Intent in the queue. The get call below then removes it, so a later
		// next from the same activity sees only the following one.
		waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails at once if the page started a different screen than the test expects.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** 如商城列表点商品：详情页载入后点"立即兑换"，得到兑换页 */
	static ActivityController<NXDHLPActivity> openOrder(String commodityId) throws Exception {
		// Builds the detail page the way a tap in the mall list does, with only the commodity id.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXLPXQActivity.class);
		intent.putExtra("commodityId", commodityId);
		final NXLPXQActivity detail = Robolectric.buildActivity(NXLPXQActivity.class, intent).setup().get();
		// The exchange button is clicked only after the commodity has loaded.
		waitUntil("commodity", () -> detail.commodity != null);
		detail.findViewById(R.id.now_exchange).performClick();
		return next(detail, NXDHLPActivity.class);
	}

	@Test
	public void exchangeShowsSuccessAndSpendsPoints() throws Exception {
		String auth = registerAndLogin("13700001601", "secret").getOp_auth();
		run(SaveAddressTask::new, auth, "幸福路1号", "13700001601", "张三", "750001", "宁夏回族自治区", "银川市", "兴庆区");

		NXDHLPActivity order = openOrder("1").get();
		// The saved address shows as the default once the address list has loaded.
		waitUntil("the default address", () -> order.hasAddressLayout.getVisibility() == View.VISIBLE);
		((EditText) order.findViewById(R.id.editor_count)).setText("2");
		// Commodity 1 costs 50 gold, so a count of 2 gives 100. The count is set back to 1 before
		// submitting.
		assertEquals("100", text(order, R.id.textView_total_price));
		((EditText) order.findViewById(R.id.editor_count)).setText("1");
		order.findViewById(R.id.submit).performClick();
		// Submitting opens a confirmation dialog, and the order goes through only after its OK
		// button is pressed.
		order.orderDialog.findViewById(R.id.button_ok).performClick();

		NXDHCGActivity done = next(order, NXDHCGActivity.class).get();
		assertEquals("保温杯", text(done, R.id.textview_commodity_name));
		assertEquals("50金币", text(done, R.id.textview_spent));
		// The address is the province, city, district and street joined with no separators.
		assertEquals("宁夏回族自治区银川市兴庆区幸福路1号", text(done, R.id.textview_address));
		assertEquals(View.VISIBLE, done.findViewById(R.id.linearLayout_address).getVisibility());

		done.findViewById(R.id.go_on_exchange).performClick();
		final NXCZGActivity mall = next(done, NXCZGActivity.class).get();
		// 60 minus 50 spent leaves a balance of 10.
		waitUntil("the balance", () -> "10".equals(mall.myOrangeTv.getText().toString()));
	}

	@Test
	public void exchangeWithTooFewPointsIsRefused() throws Exception {
		registerAndLogin("13700001602", "secret");
		NXDHLPActivity order = openOrder("3").get();
		// Commodity 3 shows a phone field, filled in with the registered number.
		assertEquals(View.VISIBLE, order.findViewById(R.id.linearLayout_phone).getVisibility());
		assertEquals("13700001602", text(order, R.id.reg_phone));
		order.findViewById(R.id.submit).performClick();
		order.orderDialog.findViewById(R.id.button_ok).performClick();
		waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
		// The refusal names the price, 80, and the balance, 60.
		assertEquals("金币不足,兑换需要80金币,您有60金币", ShadowToast.getTextOfLatestToast());
		// Nothing is started when the exchange is refused.
		assertNull(shadowOf(order).getNextStartedActivity());
	}

	@Test
	public void addressAddedThroughRegionPickerAndPickedOnOrder() throws Exception {
		String auth = registerAndLogin("13700001603", "secret").getOp_auth();
		// One address already exists, so the order page shows it and the new address added below
		// makes two.
		run(SaveAddressTask::new, auth, "老地址1号", "13700001603", "李四", "", "北京市", "北京市", "东城区");

		ActivityController<NXDHLPActivity> orderCtl = openOrder("1");
		NXDHLPActivity order = orderCtl.get();
		waitUntil("the default address", () -> order.hasAddressLayout.getVisibility() == View.VISIBLE);

		// 没有想要的地址：新增，地区从选择页带回
		order.findViewById(R.id.no_address).performClick();
		ActivityController<AddAddressActivity> addCtl = next(order, AddAddressActivity.class);
		AddAddressActivity add = addCtl.get();
		((EditText) add.findViewById(R.id.recipient_name)).setText("王五");
		((EditText) add.findViewById(R.id.recipient_phone)).setText("13700001603");
		((EditText) add.findViewById(R.id.recipient_address)).setText("幸福路2号");
		add.findViewById(R.id.recipient_area).performClick();
		ActCityOne picker = next(add, ActCityOne.class).get();
		ListView areas = (ListView) picker.findViewById(R.id.area_listview);
		// Each click moves the same ListView down one level: province, then city, then district.
		// It is searched by exact name each time, and position and id are both the index found.
		for (String name : new String[] { "宁夏回族自治区", "银川市", "金凤区" }) {
			int at = 0;
			while (!name.equals(areas.getAdapter().getItem(at)))
				at++;
			areas.performItemClick(null, at, at);
		}
		// After the district is picked, the picker starts the form again with the chosen region.
		waitUntil("the region", () -> shadowOf(picker).peekNextStartedActivity() != null);
		// Delivers the picker's Intent to the form that is already open, through its controller.
		addCtl.newIntent(shadowOf(picker).getNextStartedActivity());
		// The picker gives back the region as the three names separated by spaces.
		assertEquals("宁夏回族自治区 银川市 金凤区", text(add, R.id.recipient_area));
		add.findViewById(R.id.submit_tv).performClick();
		waitUntil("back to the order", () -> shadowOf(add).peekNextStartedActivity() != null);
		// Saving starts the order page again, and that Intent goes to the existing order
		// controller.
		orderCtl.newIntent(shadowOf(add).getNextStartedActivity());
		// The old address plus the new one.
		waitUntil("the addresses again", () -> order.addresses.size() == 2);

		// 从地址列表选新地址，带回兑换页
		order.findViewById(R.id.has_address).performClick();
		AddressListActivity list = next(order, AddressListActivity.class).get();
		waitUntil("two addresses", () -> list.addressList.size() == 2);
		// Row 0 of the pull-to-refresh list is not an address, so data index i sits at row i + 1.
		// This picks the row for 幸福路2号 whichever of the two addresses the server lists first.
		int row = list.addressList.get(0).address.endsWith("幸福路2号") ? 1 : 2;
		list.listView.getRefreshableView().performItemClick(null, row, row);
		orderCtl.newIntent(shadowOf(list).getNextStartedActivity());
		// On the order page the region and street are joined with no spaces.
		assertEquals("宁夏回族自治区银川市金凤区幸福路2号", text(order, R.id.user_address));
		assertEquals("王五", text(order, R.id.user_name));
	}

	@Test
	public void wonItemClaimedFromMyAwards() throws Exception {
		// 频道1每次摇中话费（手机充值）
		ServerTasks.startWith(tmp.newFolder(), seed -> seed.getJSONArray("channels").getJSONObject(0).put("draws",
				JSONArray.parseArray("[\"item:2\"]")));
		// The seeded channel 1 always draws item 2, the phone top-up, so joining gives this user
		// one won award.
		run(ChannelJoinTask::new, registerAndLogin("13700001604", "secret").getOp_auth(), "1");

		NXUserAwardActivity awards = Robolectric.buildActivity(NXUserAwardActivity.class).setup().get();
		// Page 1 of the pager is the tab for awards not yet claimed.
		View undone = ((PagerViewAdapter) awards.viewPager.getAdapter()).getViewAt(1);
		final ListView rows = ((PullToRefreshListView) undone.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
		// The list's adapter counts extra rows besides the data, so a count above two means at
		// least one award has loaded, and position 1 is the first award.
		waitUntil("the won item", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
		// getView builds a fresh row outside the list so that its claim button can be clicked
		// directly.
		View row = rows.getAdapter().getView(1, null, rows);
		row.findViewById(R.id.get_tv).performClick();

		NXDHSWActivity claim = next(awards, NXDHSWActivity.class).get();
		assertEquals("话费10元", text(claim, R.id.textView_title_name));
		assertEquals("13700001604", text(claim, R.id.reg_phone));
		claim.findViewById(R.id.submit).performClick();
		claim.orderDialog.findViewById(R.id.button_ok).performClick();

		NXLQCGActivity done = next(claim, NXLQCGActivity.class).get();
		assertEquals("话费10元", text(done, R.id.textview_commodity_name));
		assertEquals("13700001604", text(done, R.id.textview_phone_num));
		// A phone top-up has no delivery address, so the address section is hidden.
		assertEquals(View.GONE, done.findViewById(R.id.linearLayout_address).getVisibility());
	}

	@Test
	public void mallSecondTabAsksForItsOwnFirstPage() throws Exception {
		registerAndLogin("13700001605", "secret");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXCZGActivity.class);
		intent.putExtra("title", "金币商城");
		final NXCZGActivity mall = Robolectric.buildActivity(NXCZGActivity.class, intent).setup().get();
		waitUntil("gold prizes", () -> mall.goldCommodities.size() == 2);
		waitUntil("the balance", () -> "60".equals(mall.myOrangeTv.getText().toString()));
		// 积分奖品翻到第2页（没有更多），再打开橙乐奖：应取它自己的第1页
		new CategoryRefreshListener(mall).onPullUpToRefresh(mall.scrollView);
		// The pull-up is triggered by calling the listener directly. Page 2 of the gold prizes is
		// empty, which produces the "no more" toast.
		waitUntil("page 2", () -> "没有更多商品了".equals(ShadowToast.getTextOfLatestToast()));
		// 1001 is the id of the game-prize tab.
		mall.findViewById(1001).performClick();
		// The game-prize tab must ask for its own first page, not page 2, and that page holds only
		// commodity 2.
		waitUntil("game prizes", () -> mall.currentCommodities.size() == 1);
		assertEquals("话费10元", mall.currentCommodities.get(0).fa_title);
	}

	@Test
	public void merchantMapShowsExchangePlaceAndRoute() throws Exception {
		// No login is needed to view a product and its map.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXLPXQActivity.class);
		intent.putExtra("commodityId", "3");
		final NXLPXQActivity detail = Robolectric.buildActivity(NXLPXQActivity.class, intent).setup().get();
		waitUntil("commodity", () -> detail.commodity != null);
		assertEquals("凭兑换码到影院领取", text(detail, R.id.commodity_detail));
		// Commodity 3 has an exchange place, so the map entry is shown.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.linearLayout_map).getVisibility());
		detail.findViewById(R.id.linearLayout_map).performClick();

		final NXLocationOverlayActivity map = next(detail, NXLocationOverlayActivity.class).get();
		final BaiduMap baiduMap = map.baiduMap;
		// Once loaded, the map has a single marker, the merchant's.
		waitUntil("the merchant", () -> baiduMap.getMarkers().size() == 1);
		baiduMap.performMarkerClick(baiduMap.getMarkers().get(0));
		assertEquals("人民影院", map.infoTitleText.getText().toString());
		// Tapping the info window asks for a route, which adds markers until there are three.
		baiduMap.getInfoWindow().performClick();
		waitUntil("the route", () -> baiduMap.getMarkers().size() == 3);
	}
}

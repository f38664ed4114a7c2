/*
 * Starts list pages and views against StandInServer and checks loading, paging and tap navigation.
 * startFeed opens WeiGongyiActivity with a list category and a gallery category, and
 * startBigImageList opens BigImageListActivity on category 10. The grid test hosts XConGridView in
 * a plain activity. The views fetch data asynchronously, so every check first waits through
 * waitUntil. pullUp fires the pull-up listener the list registered, without any touch input.
 */
package com.jalrirex.view;

import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.jalrirex.activity.BigImageListActivity;
import com.jalrirex.activity.TxtImgActivity;
import com.jalrirex.activity.WeiGongyiActivity;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ServerTasks;
import com.lorlefen.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * 列表类视图在它们的页面里，对着代替后台的服务器：栏目10有26条内容，11有5条
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsListTest {

	@Before
	public void startServer() throws Exception {
		ServerTasks.start();
	}

	@After
	public void stopServer() {
		ServerTasks.stop();
	}

	/** 上拉：调用列表注册的刷新监听，如同用户在底部上拉 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static void pullUp(PullToRefreshBase view) throws Exception {
		// mOnRefreshListener2 is a private field of the library class and is read by reflection;
		// if it is renamed there, this helper fails with NoSuchFieldException.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2) f.get(view)).onPullUpToRefresh(view);
	}

	/**
	 * Category 10 is the one with more than one page of items.
	 */
	public static BigImageListActivity startBigImageList() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImageListActivity.class);
		intent.putExtra("title", "推荐");
		intent.putExtra("catId", "10");
		return Robolectric.buildActivity(BigImageListActivity.class, intent).setup().get();
	}

	static XHomeViewNew startFeed() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeiGongyiActivity.class);
		intent.putExtra("title", "推荐");
		intent.putExtra("listCatId", "10");
		// listCatId feeds the list and topCatId feeds the gallery above it.
		intent.putExtra("topCatId", "11");
		WeiGongyiActivity act = Robolectric.buildActivity(WeiGongyiActivity.class, intent).setup().get();
		return (XHomeViewNew) act.findViewById(R.id.listview);
	}

	@Test
	public void feedPageFillsGalleryAndList() throws Exception {
		XHomeViewNew home = startFeed();
		AutoNoSwitchGallery gallery = (AutoNoSwitchGallery) home.findViewById(R.id.auto_gallery);
		waitUntil("the gallery", () -> gallery.lytopNews.getChildCount() > 0);

		assertEquals(View.VISIBLE, gallery.getVisibility());
		// Five gallery entries, one per item of category 11.
		assertEquals(5, gallery.lytopNews.getChildCount());
		// The caption shows the first gallery item's title.
		assertEquals(gallery.topGalleryList.get(0).title, gallery.topItemTitle.getText().toString());
		assertEquals("11", gallery.topGalleryList.get(0).getCatid());
		ListView list = (ListView) home.findViewById(R.id.channel_lv);
		// The first page shows 20 of the 26 items, so pages are 20 long.
		assertEquals(20, list.getAdapter().getCount());
		assertEquals("10", ((ContentStruct) list.getAdapter().getItem(0)).getCatid());
	}

	@Test
	public void feedRowTapCountsItsHitOnceTheServerHasCountedIt() throws Exception {
		ListView list = (ListView) startFeed().findViewById(R.id.channel_lv);
		waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// 第一条打开摇奖房间，不是内容类型：点击报给服务器，成功后列表里的点击数加一
		ContentStruct room = (ContentStruct) list.getAdapter().getItem(0);
		// Read before the tap; the counter rises only once the server has confirmed the hit, so
		// the wait is for hits + 1.
		int hits = room.hits;
		list.performItemClick(null, 0, 0);
		waitUntil("the counted hit", () -> room.hits == hits + 1);
	}

	@Test
	public void pagedListLoadsSecondPageOnPullUp() throws Exception {
		XConPCLHListView view = (XConPCLHListView) startBigImageList().findViewById(R.id.big_image_list);
		// 缓存的列表先显示，加载视图在第一页从服务器到达后隐藏
		waitUntil("the first page", () -> view.loadingView.getVisibility() == View.GONE);
		assertEquals(20, view.conList.size());
		// BOTH allows pulling up for another page after a full first page.
		assertEquals(Mode.BOTH, view.pullToRefreshListView.getMode());

		pullUp(view.pullToRefreshListView);
		waitUntil("the second page", () -> view.conList.size() > 20);
		// The second page adds the remaining 6 items: 20 + 6 = 26.
		assertEquals(2, view.currPage);
		assertEquals(26, view.conList.size());
		// 第二页不满20条，不能再上拉
		assertEquals(Mode.PULL_FROM_START, view.pullToRefreshListView.getMode());
	}

	@Test
	public void rowTapOpensItsContent() throws Exception {
		BigImageListActivity act = startBigImageList();
		XConPCLHListView view = (XConPCLHListView) act.findViewById(R.id.big_image_list);
		waitUntil("the first page", () -> view.loadingView.getVisibility() == View.GONE);
		// Scans from index 1 for the first item of content type "2".
		int i = 1;
		while (!"2".equals(view.conList.get(i).getContenttype()))
			i++;
		// 第0行是下拉刷新的头部，第i+1行是第i条
		view.pullToRefreshListView.getRefreshableView().performItemClick(null, i + 1, 0);

		Intent next = shadowOf(act).getNextStartedActivity();
		// A content type "2" row opens TxtImgActivity with the item's id as conID.
		assertEquals(TxtImgActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(view.conList.get(i).getId(), next.getStringExtra("conID"));
	}

	@Test
	public void gridTapOpensTheTappedItem() throws Exception {
		// 网格没有页面使用，按页面的方式放进一个普通Activity
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		XConGridView grid = new XConGridView(act);
		act.setContentView(grid);
		// initCatID starts the fetch for category 10 with the given names.
		grid.initCatID("10", "测试", "网格");
		waitUntil("the grid", () -> grid.conList.size() > 0);

		int i = 1;
		while (!"2".equals(grid.conList.get(i).getContenttype()))
			i++;
		// The grid has no header row, so position i is item i, unlike the list test's i + 1.
		grid.pullToRefreshListView.getRefreshableView().performItemClick(null, i, 0);
		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(TxtImgActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(grid.conList.get(i).getId(), next.getStringExtra("conID"));
	}
}

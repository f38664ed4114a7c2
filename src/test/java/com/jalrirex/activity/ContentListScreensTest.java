/*
 * Opens the search, category, topic and in-app web screens the way AppNavigator opens them from a
 * plain host activity, then builds the started activity from the intent it produced. Data comes
 * from the local server that ServerTasks starts before each test. The pull-up test restarts it
 * with extra seeded content in a temporary folder. The checks wait on each screen's loaded lists,
 * and read visible text through a recursive walk of the view tree.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.task.ServerTasks;
import com.lorlefen.app.R;
import com.lorlefen.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jalrirex.task.ServerTasks.registerAndLogin;
import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 搜索、栏目、专题和内嵌网页：各页面按调用方的方式打开，数据来自代替后台的服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ContentListScreensTest {

	/**
	 * Holds the data folder for the server that pullUpAppendsTheNextPage restarts with extra
	 * content.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** 打开别的页面用的宿主页面 */
	Activity host;

	@Before
	public void setUp() throws Exception {
		ServerTasks.start();
		// recentPaths is a static list, so it is cleared before each test to keep what one test
		// left in it from reaching the next.
		AppConstants.recentPaths.clear();
		// A bare activity is enough as the caller, because AppNavigator only needs something to
		// start the next screen from.
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		ServerTasks.stop();
	}

	/** 调用方打开的下一个页面 */
	<T extends Activity> T next(Class<T> cls) {
		// Takes the intent the host most recently started and checks that it targets the expected
		// class before building that activity.
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Walks the tree depth first and collects the text of every TextView, including subclasses
	 * such as buttons, so a child's name can be found wherever it is laid out.
	 */
	static List<String> texts(View v) {
		List<String> all = new ArrayList<String>();
		if (v instanceof TextView)
			all.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				all.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return all;
	}

	/**
	 * Reads ids from the activity's data list rather than from the views, so order checks do not
	 * depend on which rows are laid out.
	 */
	static List<String> ids(SearchResultActivity result) {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < result.contents.size(); i++)
			ids.add(result.contents.get(i).getId());
		return ids;
	}

	@Test
	public void searchShowsHotWordsListsMatchesSortsAndKeepsTheKeyword() throws Exception {
		// 菜单 menu7：热词所在的内容（栏目 94，内容 164）
		LeftMenu menu = new LeftMenu();
		// A menu7 item opens the search entry screen; its two values are the category and content
		// that hold the hot words.
		menu.name = "热门搜索";
		menu.type = "menu7";
		menu.values = new String[] { "94", "164" };
		AppNavigator.openMenu(host, "首页", menu);
		Intent entryIntent = shadowOf(host).getNextStartedActivity();
		ActivityController<SearchValueActivity> entryController = Robolectric.buildActivity(SearchValueActivity.class,
				entryIntent).setup();
		final SearchValueActivity entry = entryController.get();
		waitUntil("the hot words", () -> entry.listView.getAdapter() != null);
		// The hot-words list needs at least 5 entries, with 新闻 first.
		assertTrue(entry.listView.getAdapter().getCount() >= 5);
		assertEquals("新闻", entry.listView.getAdapter().getItem(0));

		entry.searchEdit.setText("民生");
		// rightButton submits the search, and the typed keyword travels to the result screen as
		// searchValue.
		entry.rightButton.performClick();
		Intent resultIntent = shadowOf(entry).getNextStartedActivity();
		assertEquals("民生", resultIntent.getStringExtra("searchValue"));
		final SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, resultIntent)
				.setup().get();
		// 最新（按编号从大到小）
		waitUntil("the matches", () -> result.contents.size() == 7);
		// The default newest-first order puts the highest id, 1039, first among the 7 matches.
		assertEquals(7, result.adapter.getCount());
		assertEquals("1039", ids(result).get(0));
		// 人气：点击最多的在前
		((RadioButton) result.findViewById(R.id.rd_rq)).performClick();
		// Switching to the popularity order reloads the list, so the wait also checks the new
		// first id, which means the reload has finished.
		waitUntil("the sorted matches", () -> result.contents.size() == 7 && "1014".equals(ids(result).get(0)));
		assertEquals("1004", ids(result).get(6));

		// 回到搜索页，历史选项卡里有这个关键字
		entryController.pause().resume();
		((RadioButton) entry.findViewById(R.id.rd_his)).performClick();
		// pause and resume on the entry screen reload the history, so the keyword just searched
		// appears first.
		assertEquals("民生", entry.listView.getAdapter().getItem(0));
		assertEquals(View.VISIBLE, entry.clearButton.getVisibility());
	}

	@Test
	public void pullUpAppendsTheNextPage() throws Exception {
		// 种子再加 85 条"翻页"内容：搜索每页 80 条，第二页还有 5 条
		ServerTasks.startWith(tmp.newFolder(), seed -> {
			// contents is the seed's content array; copying its first entry gives valid records
			// that differ only in id and title.
			JSONArray contents = seed.getJSONArray("contents");
			for (int i = 0; i < 85; i++) {
				// Copying into a new map makes each added record a separate object instead of 85
				// references to one.
				JSONObject c = new JSONObject(new HashMap<String, Object>(contents.getJSONObject(0)));
				// Ids 5000 to 5084 are all higher than the seeded ids, so the newest-first order
				// puts them ahead of the rest.
				c.put("id", String.valueOf(5000 + i));
				c.put("title", "翻页" + i);
				contents.add(c);
			}
		});

		AppNavigator.openSearch(host, "翻页");
		final SearchResultActivity result = next(SearchResultActivity.class);
		// A full first page of 80 means more remain, with ids 5084 down to 5005.
		waitUntil("the first page", () -> result.contents.size() == 80);
		// 第一次上拉时网络不通，第二页没取到；再上拉取的仍是第二页
		String searchUrl = ApiConfig.searchInitUrl;
		// Port 1 on localhost refuses connections, so this pull-up fails and shows a toast instead
		// of adding items.
		ApiConfig.searchInitUrl = "http://127.0.0.1:1/searchInitUrl";
		new SearchResultRefreshListener(result, result.listView).onPullUpToRefresh(result.listView);
		waitUntil("the failed page", () -> ShadowToast.shownToastCount() > 0);
		ApiConfig.searchInitUrl = searchUrl;
		// The second pull-up must still fetch page 2, so a failed load must not advance the page
		// counter; otherwise nothing would be added or items would be skipped.
		new SearchResultRefreshListener(result, result.listView).onPullUpToRefresh(result.listView);
		waitUntil("the second page", () -> result.contents.size() == 85);
		// Positions 0 to 79 hold 5084 to 5005, so position 80 is 5004, the first item of the
		// second page, and the total is 85.
		assertEquals("5084", ids(result).get(0));
		assertEquals("5004", ids(result).get(80));
		assertEquals(85, result.adapter.getCount());
	}

	@Test
	public void categoryListShowsItsChildren() throws Exception {
		CategoryStruct cs = new CategoryStruct();
		cs.setCatid("15");
		cs.setCatname("栏目");
		// hasChild sends the category to the list screen that shows its sub-categories.
		cs.hasChild = true;
		AppNavigator.openCategory(host, cs, "本地", "");
		final CatConListActivity list = next(CatConListActivity.class);
		assertEquals("栏目", list.headerHolder.headTitleTv.getText().toString());
		final View root = list.findViewById(R.id.catcon_view);
		// The children load asynchronously; once one name appears, the others are checked
		// together.
		waitUntil("the children", () -> texts(root).contains("本地新闻"));
		assertTrue(texts(root).containsAll(java.util.Arrays.asList("民生", "视听")));
	}

	@Test
	public void topicShowsItsSections() throws Exception {
		LeftMenu menu = new LeftMenu();
		menu.name = "专题";
		// A menu26 item with value 300 opens the topic screen for that topic.
		menu.type = "menu26";
		menu.values = new String[] { "300" };
		AppNavigator.openMenu(host, "首页", menu);
		final ZhuanTiActivity topic = next(ZhuanTiActivity.class);
		assertEquals("专题", topic.headerHolder.headTitleTv.getText().toString());
		final View root = topic.findViewById(R.id.zhuanti);
		waitUntil("the topics", () -> texts(root).contains("专题报道"));
		assertTrue(texts(root).contains("专题图片"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void webPageLoadsTheGivenUrlAndUploadsAPhotoTakenForIt() throws Exception {
		// Logs a user in before the forum page is opened.
		registerAndLogin("13900000401", "secret1");
		String url = StandInServer.baseUrl() + "bbs/";
		AppNavigator.openWebPage(host, url, "论坛", "");
		WebInnerOpenActivity web = next(WebInnerOpenActivity.class);
		// The exact URL given to openWebPage must be the one the WebView loads.
		assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());

		// 论坛页的"上传图片"链接，选图弹层里点拍照；相机把照片存到给它的位置
		shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, url + "deviceupfile");
		// The upload link is routed through the WebViewClient's URL override, which opens the
		// picture chooser popup; the photo button then starts the camera.
		web.selectPicPopup.getContentView().findViewById(R.id.photo_btn).performClick();
		Intent camera = shadowOf(web).getNextStartedActivity();
		// Writes a real PNG to the path given in EXTRA_OUTPUT, as a camera app would, so the
		// upload has a file to read.
		Files.copy(Paths.get("stubs/server-data/files/pic_red.png"),
				Paths.get(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		// Delivers the camera result back to the activity, which starts the upload.
		shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
		waitUntil("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		// After uploading, the page is told the stored file URL through a javascript call; the
		// test checks its prefix under files/upload/forum_.
		assertTrue(shadowOf(web.webView).getLastLoadedUrl()
				.startsWith("javascript:forum_add_img(\"" + StandInServer.baseUrl() + "files/upload/forum_"));
	}
}

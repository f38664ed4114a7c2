package com.jalrirex.task;

import static com.jalrirex.task.ServerTasks.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.DizhenBean;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.SystemInfo;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 内容任务对着代替后台的服务器：分页列表、栏目、详情与点击、搜索、菜单与系统配置、地震详情、签名
 */
@RunWith(RobolectricTestRunner.class)
public class ServerContentTest {

	private String base;

	@Before
	public void setUp() throws Exception {
		base = ServerTasks.start();
	}

	@After
	public void tearDown() {
		ServerTasks.stop();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void contentListPagesUntilAFailurePastTheEnd() throws Exception {
		List<ContentStruct> page1 = (List<ContentStruct>) run(ContentListTask::new, "10", "1", "n", 20).value;
		List<ContentStruct> page2 = (List<ContentStruct>) run(ContentListTask::new, "10", "2", "n", 20).value;
		assertEquals(20, page1.size());
		assertEquals(6, page2.size());
		assertTrue(page1.get(19).inputtime.compareTo(page2.get(0).inputtime) >= 0);
		assertTrue(page2.get(0).hits > 0);

		ServerTasks.Result past = run(ContentListTask::new, "10", "3", "n", 20);
		assertFalse(past.ok);
		assertEquals("没有更多数据了", past.value);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void categoryTreeGivesTheChildColumns() throws Exception {
		List<CategoryStruct> children = (List<CategoryStruct>) run(CategoryListTask3::new, "15",
				"catid,catname,child,full_path").value;
		assertEquals(3, children.size());
		assertEquals("本地新闻", children.get(0).getCatname());
		assertEquals("栏目/本地新闻", children.get(0).full_path);
		assertFalse(run(CategoryListTask3::new, "152", "catid").ok);
	}

	@Test
	public void detailShowsTheHitCountedByAClick() throws Exception {
		ContentStruct before = (ContentStruct) run(ContentDetailTask::new, "10", "1003").value;
		assertTrue(run(ActionResultTask::new, "10", "1003", "").ok);
		ContentStruct after = (ContentStruct) run(ContentDetailTask::new, "10", "1003").value;
		assertEquals("直播速递第3期", after.title);
		assertEquals(before.hits + 1, (int) after.hits);
		assertFalse(run(ContentDetailTask::new, "10", "99999").ok);

		DizhenBean quake = (DizhenBean) run(ShowInfoTask::new, AppConstants.sentinel, "1072").value;
		assertEquals("4.2", quake.intensity);
		assertEquals(34.58, quake.latitude, 0.001);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void searchFindsByKeywordAndFailsOnNothing() throws Exception {
		List<ContentStruct> found = (List<ContentStruct>) run(SearchTask::new, "天气", "id", 1).value;
		assertEquals(3, found.size());
		for (ContentStruct c : found)
			assertTrue(c.title.contains("天气"));
		assertFalse(run(SearchTask::new, "没有这个词", "id", 1).ok);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void menusAndSystemInfoPointAtTheServer() throws Exception {
		List<LeftMenu> menus = (List<LeftMenu>) run(LeftMenuTask::new).value;
		assertEquals("menu27", menus.get(0).type);
		assertEquals(2, menus.get(0).values.length);

		SystemInfo info = (SystemInfo) run(FetchConfigTask::new).value;
		assertEquals(base + "mob", info.servers.getMob());
		assertTrue(Math.abs(info.nowTime - System.currentTimeMillis() / 1000) < 60);
	}

	@Test
	public void tamperedSignatureIsRefused() throws Exception {
		JSONObject signed = ApiConfig.signRequest(new JSONObject().put("catid", "10").put("id", "1003"));
		String good = NetConUtil.sendPostRequestByJson(ApiConfig.listClickUrl, signed);
		assertEquals("1", new JSONObject(good).getString("result"));

		signed.put("id", "1004");
		JSONObject refused = new JSONObject(NetConUtil.sendPostRequestByJson(ApiConfig.listClickUrl, signed));
		assertEquals("签名错误", refused.getJSONObject("data").getString("message"));
		assertEquals("-1", refused.getString("result"));
	}
}

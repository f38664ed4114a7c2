/*
 * Feeds hand-written JSON to ModelJsonParser's static parsers and checks the ContentStruct,
 * CategoryStruct, UserInfo and SystemInfo objects they build. The tests pin down key renames,
 * defaults for missing keys and derived fields. They also fix which malformed or partial inputs
 * are tolerated and which throw.
 */
package com.jalrirex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalrirex.crypto.SignUtil;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;

/**
 * 接口 JSON 到实体的解析
 */
public class ModelJsonParserTest {

	@Test
	public void contentListGivesTheFieldsTheListsRead() throws Exception {
		ArrayList<ContentStruct> list = ModelJsonParser.parseContents(new JSONArray(
				"[{\"id\":\"11\",\"catid\":\"5\",\"title\":\"标题\",\"switch_type\":\"article\","
						+ "\"switch_value_android\":\"a;;b\",\"updatetime\":\"1400000000\",\"hits\":\"7\","
						+ "\"is_weekaward\":\"1\",\"keywords_str\":\"k\",\"zheng_per\":\"45\",\"android_url\":\"v.mp4\","
						+ "\"pictureurls\":[{\"url\":\"p.jpg\",\"alt\":\"说明\"}]},"
						+ "{\"id\":\"12\",\"audiourl\":\"a.mp3\",\"android_url\":\"v.mp4\"}]"));
		ContentStruct c = list.get(0);
		assertEquals("11", c.getId());
		assertEquals("article", c.getSwitch_type());
		// switch_value_android is split on ";;", so "a;;b" gives two values and index 1 is "b".
		assertEquals("b", c.getSwitchValue()[1]);
		assertEquals("1400000000", c.getUpdateTime());
		// hits arrives as the string "7" and is stored as a number; 7 + 1 = 8 proves it was
		// parsed.
		assertEquals(8, c.hits.intValue() + 1);
		// is_weekaward "1" turns into isWeekPrize true.
		assertTrue(c.isWeekPrize());
		assertEquals("k", c.keywords);
		// zheng_per "45" becomes "A45%". fan_per is absent from the input, yet it still gets the
		// bare prefix "B".
		assertEquals("A45%", c.zheng_per);
		assertEquals("B", c.fan_per);
		assertEquals("v.mp4", c.videourl);
		assertEquals("说明", c.pictureurls.get(0).alt);
		// 有音频时 android_url 不替换视频，hits 缺省为 0
		assertEquals("", list.get(1).videourl);
		assertEquals(0, list.get(1).hits.intValue());

		// An empty array yields null, not an empty list, so callers must check for null.
		assertNull(ModelJsonParser.parseContents(new JSONArray()));
	}

	@Test
	public void oneItemWithoutRecentCommentsOrSeriesTotalKeepsTheList() throws Exception {
		// 有最近评论数却没有评论、集数为空：列表照样解析出来
		ArrayList<ContentStruct> list = ModelJsonParser.parseContents(new JSONArray(
				"[{\"id\":\"1\",\"comment_recent_num\":\"2\",\"comment_recent_lists\":[]},{\"id\":\"2\"}]"));
		// A non-zero comment_recent_num with an empty comment_recent_lists gives an empty
		// commentList instead of failing the whole list.
		assertTrue(list.get(0).commentList.isEmpty());
		assertEquals("2", list.get(1).getId());
		// parseContentList reads the brief form, where the id comes from contentid; an empty
		// seriestotal must not throw, and "12" becomes the int 12.
		ArrayList<ContentStruct> brief = ModelJsonParser.parseContentList(new JSONArray(
				"[{\"contentid\":\"3\",\"seriestotal\":\"\"},{\"contentid\":\"4\",\"seriestotal\":\"12\"}]"));
		assertEquals("3", brief.get(0).getId());
		assertEquals(12, brief.get(1).serialTotal);
	}

	@Test
	public void categoryTreeCarriesChildrenAndTheirContents() throws Exception {
		ArrayList<CategoryStruct> cats = ModelJsonParser.parseCategories(new JSONArray(
				"[{\"catid\":\"15\",\"catname\":\"新闻\",\"full_path\":\"新闻\","
						+ "\"itv_other\":[{\"type\":\"list_style\",\"value\":\"2\"}],"
						+ "\"child\":[{\"catid\":\"16\",\"catname\":\"本地\",\"child\":[],"
						+ "\"lists\":[{\"id\":\"3\",\"switch_value_android\":\"x\"}]}]},"
						+ "{\"catid\":\"17\",\"catname\":\"视频\"}]"));
		CategoryStruct news = cats.get(0);
		// hasChild is true only when child holds entries: category 16 has an empty child array and
		// category 17 has no child key at all.
		assertTrue(news.hasChild);
		assertEquals("list_style", news.getItv_other().get(0).getType());
		CategoryStruct local = news.getChilds().get(0);
		assertEquals("本地", local.getCatname());
		assertFalse(local.hasChild);
		// Items under a child's lists are parsed as content, switch values included.
		assertEquals("x", local.getLists().get(0).getSwitchValue()[0]);
		assertFalse(cats.get(1).hasChild);
		// Without a child key, getChilds stays null rather than empty.
		assertNull(cats.get(1).getChilds());
	}

	@Test
	public void userInfoRenamesKeysAndKeysGoldByChannel() throws Exception {
		UserInfo u = ModelJsonParser.parseUserInfo(new JSONObject(
				"{\"userid\":\"9\",\"username\":\"tom\",\"nickname\":\"汤姆\",\"_avatar\":\"http://h/a.png\","
						+ "\"mobile\":\"138\",\"mobile_checked\":\"1\",\"login_auth\":\"la\",\"_password\":\"pw\","
						+ "\"mymoney\":[{\"fc_id\":\"0\",\"fum_gold\":\"120\"},{\"fc_id\":\"3\",\"fum_gold\":\"5\"}],"
						+ "\"address\":[{\"uoid\":\"1\",\"default\":\"0\"},{\"uoid\":\"2\",\"default\":\"1\",\"name\":\"张\"}]}"));
		// userid, username and nickname are renamed to userID, userName and nickName.
		assertEquals("9", u.userID);
		assertEquals("tom", u.userName);
		assertEquals("汤姆", u.nickName);
		// The avatar URL gets a ?t= suffix whose value varies, so only the prefix is checked.
		assertTrue(u.headIcon.startsWith("http://h/a.png?t="));
		assertEquals("1", u.getMobile_checked());
		assertEquals("la", u.login_auth);
		// op_auth is not read from the JSON; it is computed by SignUtil.sign over username and
		// _password.
		assertEquals(SignUtil.sign(new String[] { "tom", "pw" }), u.getOp_auth());
		// mymoney entries are keyed by fc_id in tvMoneyMap, with fum_gold parsed to a long.
		assertEquals(120L, u.tvMoneyMap.get("0").getFum_gold());
		assertEquals(5L, u.tvMoneyMap.get("3").getFum_gold());
		// Each address's checked flag follows its default value: "0" gives false, "1" gives true.
		assertFalse(u.userAddressList.get(0).checked);
		assertTrue(u.userAddressList.get(1).checked);

		// 没有 mymoney、address、_password 时不填
		UserInfo bare = ModelJsonParser.parseUserInfo(new JSONObject("{\"userid\":\"9\"}"));
		// Without mymoney, address and _password, these fields stay null, and
		// username_change_times defaults to 0.
		assertNull(bare.tvMoneyMap);
		assertNull(bare.userAddressList);
		assertNull(bare.getOp_auth());
		assertEquals(0, bare.username_change_times);
	}

	@Test
	public void systemInfoBindsServersLogServerAndUpdate() throws Exception {
		SystemInfo s = ModelJsonParser.parseSystemInfo(new JSONObject(
				"{\"nowTime\":1400000000,\"servers\":{\"mob\":\"http://127.0.0.1:1/mob\",\"fun\":\"f\",\"user\":\"u\",\"bbs\":\"\"},"
						+ "\"logServer\":{\"server_ip\":\"127.0.0.1\",\"server_port\":\"3334\"},"
						+ "\"updateInfo\":{\"is_update\":\"1\",\"versioncode\":\"62\",\"name\":\"6.2\",\"desc\":\"新版\",\"url\":\"http://127.0.0.1:1/a.apk\"},"
						+ "\"otherMod\":{\"panda\":\"1\"}}"));
		assertEquals(1400000000L, s.nowTime);
		// Server URLs are kept as given; the empty bbs entry must not break parsing.
		assertEquals("http://127.0.0.1:1/mob", s.servers.getMob());
		assertEquals("127.0.0.1", s.getLogServer().getServer_ip());
		// server_port and versioncode arrive as strings and are stored as ints.
		assertEquals(3334, s.logServer.server_port);
		assertEquals(62, s.updateInfo.versioncode);
		assertEquals("1", s.updateInfo.is_update);
		assertEquals("http://127.0.0.1:1/a.apk", s.updateInfo.url);
		assertEquals("1", s.getOtherMod().getPanda());
	}

	@Test
	public void topicPageWithoutListsThrows() throws Exception {
		try {
			// parseZhuanTiSmall requires lists: without it a JSONException escapes instead of a
			// partly filled result.
			ModelJsonParser.parseZhuanTiSmall(new JSONObject("{\"nowcat\":{\"catid\":\"8\"}}"));
			fail();
		} catch (JSONException expected) {
		}
		// Once lists is present, nowcat parses and its catid is readable.
		assertEquals("8", ModelJsonParser.parseZhuanTiSmall(new JSONObject(
				"{\"nowcat\":{\"catid\":\"8\"},\"lists\":[{\"id\":\"1\"}]}")).getNowcat().getCatid());
	}
}

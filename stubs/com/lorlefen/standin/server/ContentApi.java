/*
 * Answers the app's content requests from the shared State. register() binds each request name to
 * a handler through server.on. Each handler reads the seed data, the item and category maps or
 * per-user records in State. Most handlers return a Reply; weather and the point searches build a
 * plain JSONObject of another shape. Several handlers also change State: a click raises an item's
 * hits, a search counts its query, guess-you-like moves a per-device offset, and an upload stores
 * the file, so later requests to any endpoint see those changes.
 */
package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 代替后台服务器的一部分：配置和内容接口（mob）——菜单、广告位、栏目、内容列表与详情、推荐位、
 * 猜你喜欢、点击数、搜索、直播与节目单、天气、周边检索、论坛图片上传。
 */
final class ContentApi {

	private final StandInServer server;
	private final State st;

	ContentApi(StandInServer server) {
		this.server = server;
		// Every handler works on this one State object, so a change made by one request is visible
		// to the next.
		this.st = server.state;
	}

	void register() {
		server.on("config", this::config);
		server.on("menusUrl", r -> Reply.ok(st.seed.getJSONArray("menus")));
		server.on("posterUrl", this::poster);
		server.on("listsUrl", this::lists);
		server.on("positionUrl", this::position);
		server.on("interestUrl", this::interest);
		server.on("categoryUrl", this::category);
		server.on("categoryIndexUrl", this::categoryIndex);
		server.on("categoryShowUrl", this::categoryShow);
		server.on("showUrl", this::show);
		server.on("relationUrl", this::relation);
		server.on("listClickUrl", this::click);
		server.on("searchInitUrl", this::search);
		server.on("liveUrl", this::live);
		server.on("playbillUrl", this::playbill);
		// These three names differ only in which request field holds the address that playUrl
		// checks and stamps.
		server.on("liveUrlApi", r -> playUrl(r.s("liveurl")));
		server.on("hfUrl", r -> playUrl(r.s("hfurl")));
		server.on("videoUrlApi", r -> playUrl(r.s("videourl")));
		server.on("weather", this::weather);
		// nearby and local share points(); the flag chooses the distance filter over the region
		// filter.
		server.on("nearby", r -> points(r, true));
		server.on("local", r -> points(r, false));
		server.on("upload_pic", this::uploadPic);
	}

	/** 系统配置：服务器时间、升级信息、各服务器地址（就是本服务器）、日志服务器 */
	private Object config(Req r) {
		JSONObject c = st.seed.getJSONObject("config");
		JSONObject update = new JSONObject(true);
		for (String key : new String[] { "is_update", "is_update_notice", "versioncode", "name", "desc", "url" })
			update.put(key, c.get(key));
		// Every server address points back at this server's base, so mob, fun, user and bbs
		// requests all come here.
		JSONObject servers = new JSONObject(true).fluentPut("mob", r.base + "mob").fluentPut("fun", r.base + "fun")
				.fluentPut("user", r.base + "uc").fluentPut("bbs", r.base + "bbs");
		// The system property standin.log.port overrides the seed's log_port (Integer.getInteger
		// falls back when the property is absent or not a number); the IP is always loopback.
		JSONObject log = new JSONObject(true).fluentPut("server_ip", "127.0.0.1")
				.fluentPut("server_port", Integer.getInteger("standin.log.port", c.getIntValue("log_port")));
		JSONObject data = new JSONObject(true).fluentPut("nowTime", State.now()).fluentPut("updateInfo", update)
				.fluentPut("servers", servers).fluentPut("logServer", log).fluentPut("otherMod", c.get("otherMod"));
		return Reply.ok(data);
	}

	private Object poster(Req r) {
		// An unknown spaceid gives null here, and null and empty both fail.
		JSONArray space = st.seed.getJSONObject("spaces").getJSONArray(r.s("spaceid"));
		if (space == null || space.isEmpty())
			return Reply.fail("广告位没有内容");
		return Reply.ok(new JSONObject().fluentPut("lists", space));
	}

	/** 排序：p 按推荐顺序，hits 按点击，id 按编号，zheng_per 按支持率，其余（n）按发布时间从新到旧 */
	private void sort(List<JSONObject> list, final String order) {
		// inputtime is negated so larger times sort first; this order also breaks ties for p, hits
		// and zheng_per.
		Comparator<JSONObject> byTime = Comparator.comparingLong(o -> -o.getLongValue("inputtime"));
		Comparator<JSONObject> cmp;
		// "h" is taken as hits. id has no tie-breaker. zheng_per sorts by the first vote count,
		// the value show() reports as zheng_per. A missing or unknown key falls to newest first.
		// Example: under p, listorder 2 and 1 come out 1 then 2, and equal listorder values come
		// out newer first.
		if ("p".equals(order))
			cmp = Comparator.<JSONObject>comparingInt(o -> o.getIntValue("listorder")).thenComparing(byTime);
		else if ("hits".equals(order) || "h".equals(order))
			cmp = Comparator.<JSONObject>comparingInt(o -> -o.getIntValue("hits")).thenComparing(byTime);
		else if ("id".equals(order))
			cmp = Comparator.<JSONObject>comparingLong(o -> -o.getLongValue("id"));
		else if ("zheng_per".equals(order))
			cmp = Comparator.<JSONObject>comparingInt(o -> -st.votes(State.commentKey(o.getString("catid"),
					o.getString("id")))[0]).thenComparing(byTime);
		else
			cmp = byTime;
		// Collections.sort is stable, so items that compare equal keep the order they came in.
		Collections.sort(list, cmp);
	}

	private Object lists(Req r) {
		JSONObject cat = st.cats.get(r.s("catid"));
		if (cat == null)
			return Reply.fail("栏目不存在");
		// The category's items as State.itemsUnder gives them, ordered by the request's order key.
		List<JSONObject> all = st.itemsUnder(r.s("catid"));
		sort(all, r.s("order"));
		JSONObject reply = Reply.lists(st.itemJsons(all), r, 20, "该栏目暂无内容");
		// The category itself is attached as data.nowcat only when the reply's result is "1" and
		// the request carries _nk.
		if ("1".equals(reply.getString("result")) && r.has("_nk"))
			reply.getJSONObject("data").put("nowcat", st.catJson(cat));
		return reply;
	}

	/** 推荐位：位置 -> 有序的内容编号 */
	private Object position(Req r) {
		// Keeps the seed's order and drops ids with no item; an unknown posid gives an empty list
		// and the empty message.
		JSONArray ids = st.seed.getJSONObject("positions").getJSONArray(r.s("posid"));
		List<JSONObject> all = new ArrayList<JSONObject>();
		if (ids != null)
			for (Object id : ids)
				if (st.items.containsKey(id))
					all.add(st.itemJson(st.items.get(id)));
		return Reply.lists(all, r, 20, "推荐位暂无内容");
	}

	/** 猜你喜欢：按点击数排列，每台设备依次取 5 条，"换一换"(reget=1)取下一组 */
	private Object interest(Req r) {
		if (!r.has("uuid"))
			return Reply.fail("缺少设备号");
		List<JSONObject> pool = new ArrayList<JSONObject>(st.items.values());
		sort(pool, "hits");
		Integer offset = st.interestOffsets.get(r.s("uuid"));
		int at = offset == null ? 0 : offset;
		// A device's first request starts at 0 even with reget=1. Later reget requests move the
		// window five on, wrapping. Example: with 12 items and offset 10, reget gives (10+5) % 12
		// = 3.
		if (offset != null && "1".equals(r.s("reget")))
			at = (at + 5) % pool.size();
		// Stored even without reget, so a plain request repeats the device's current group.
		st.interestOffsets.put(r.s("uuid"), at);
		List<JSONObject> list = new ArrayList<JSONObject>();
		// Indices wrap: with 12 items and start 10 the group is 10, 11, 0, 1, 2. With fewer than
		// five items, each item appears once.
		for (int i = 0; i < 5 && i < pool.size(); i++)
			list.add(st.itemJson(pool.get((at + i) % pool.size())));
		return Reply.ok(new JSONObject().fluentPut("lists", list));
	}

	private Object category(Req r) {
		List<JSONObject> children = new ArrayList<JSONObject>();
		for (JSONObject c : st.children(r.s("catid")))
			children.add(st.catJson(c));
		if (children.isEmpty())
			return Reply.fail("没有下级栏目");
		return Reply.ok(new JSONObject().fluentPut("children", children));
	}

	/** 栏目首页：当前栏目(now)和各下级栏目，每个下级栏目带前 _ck_c_num 条内容 */
	private Object categoryIndex(Req r) {
		JSONObject cat = st.cats.get(r.s("catid"));
		if (cat == null)
			return Reply.fail("栏目不存在");
		// The number of items per child defaults to 5 when _ck_c_num is absent.
		int num = r.i("_ck_c_num", 5);
		List<JSONObject> children = new ArrayList<JSONObject>();
		for (JSONObject c : st.children(r.s("catid"))) {
			List<JSONObject> items = st.itemsUnder(c.getString("catid"));
			sort(items, "n");
			JSONObject k = st.catJson(c);
			// Each child gets its newest num items; a child with fewer gets all of them, and one
			// with none gets an empty lists.
			k.put("lists", st.itemJsons(items.subList(0, Math.min(num, items.size()))));
			children.add(k);
		}
		if (children.isEmpty())
			return Reply.fail("没有下级栏目");
		return Reply.ok(new JSONObject(true).fluentPut("now", st.catJson(cat)).fluentPut("children", children));
	}

	/** 单页栏目（如注册协议） */
	private Object categoryShow(Req r) {
		JSONObject cat = st.cats.get(r.s("catid"));
		// Only categories that carry a page field count as single pages.
		if (cat == null || !cat.containsKey("page"))
			return Reply.fail("页面不存在");
		return Reply.ok(new JSONObject(true).fluentPut("title", cat.getString("catname"))
				.fluentPut("content", cat.getString("page")));
	}

	/** 内容详情（D）；地震内容还带震中、震级等，给 ShowInfoTask 读 */
	private Object show(Req r) {
		// An id not found among items is looked up among live channels, so a channel opens as
		// content. A catid in the request must match the item's, or the request fails.
		JSONObject item = st.items.containsKey(r.s("id")) ? st.items.get(r.s("id")) : liveChannel(r.s("id"));
		if (item == null || r.has("catid") && !r.s("catid").equals(item.getString("catid")))
			return Reply.fail("内容不存在或已删除");
		JSONObject d = st.itemJson(item);
		// The same key links votes and comments; it is also sent as voteid.
		String key = State.commentKey(item.getString("catid"), item.getString("id"));
		int[] votes = st.votes(key);
		d.put("voteid", key);
		d.put("zheng_per", votes[0]);
		d.put("fan_per", votes[1]);
		d.put("switch_value", item.getString("switch_value_android"));
		d.put("keywords_str", item.getString("keywords"));
		// The {BASE} prefix is kept as literal text; playUrl also accepts addresses that begin
		// with it.
		d.put("url", "{BASE}bbs/?id=" + item.getString("id"));
		// The item named by the seed's hotword_item gets the hot-word string as its content
		// instead of its own.
		d.put("content", item.getString("id").equals(st.seed.getString("hotword_item")) ? hotWords()
				: item.getString("content"));
		if (item.containsKey("series_list"))
			d.put("series_list", item.get("series_list"));
		if ("1".equals(r.s("relation")))
			d.put("relation_num", related(item).size());
		if ("1".equals(r.s("comment_recent"))) {
			List<JSONObject> all = st.commentsOf(key);
			// The last three entries of commentsOf, reversed. With 5 comments that is entries 4,
			// 3, 2 (zero-based), and comment_recent_num is 5.
			List<JSONObject> recent = new ArrayList<JSONObject>(all.subList(Math.max(0, all.size() - 3), all.size()));
			Collections.reverse(recent);
			d.put("comment_recent_num", all.size());
			d.put("comment_recent_lists", recent);
		}
		// ifinfavorite holds the favourite record's id. It is 0 when auth matches no user or the
		// item is not among that user's favourites; with several matches the last one wins.
		long fav = 0;
		State.User u = st.byAuth(r.s("auth"));
		if (u != null)
			for (JSONObject f : u.favorites)
				if (f.getString("contentid").equals(item.getString("id")))
					fav = f.getLongValue("id");
		d.put("ifinfavorite", fav);
		return Reply.ok(d);
	}

	/** 直播频道（种子 lives）当作内容：简介、缩略图、播放地址取自频道 */
	private JSONObject liveChannel(String id) {
		// Walks every catid's groups and each group's channels. The first channel with this id
		// becomes a content object: thumb comes from thumb_mob, videourl from android_url, and the
		// description doubles as content. Returns null when no channel matches.
		for (Object groups : st.seed.getJSONObject("lives").values())
			for (Object g : (JSONArray) groups)
				for (Object o : ((JSONObject) g).getJSONArray("data")) {
					JSONObject c = (JSONObject) o;
					if (id.equals(c.getString("id")))
						return new JSONObject(true).fluentPut("id", id).fluentPut("catid", c.get("catid"))
								.fluentPut("title", c.get("title")).fluentPut("description", c.get("description"))
								.fluentPut("keywords", c.get("title")).fluentPut("thumb", c.get("thumb_mob"))
								.fluentPut("inputtime", c.get("inputtime")).fluentPut("videourl", c.get("android_url"))
								.fluentPut("content", c.get("description"));
				}
		return null;
	}

	/** 热词：种子里的次数加上搜索次数，多的在前，用"#"连接 */
	private String hotWords() {
		// A TreeMap keeps words in alphabetical order, so the stable sort below breaks equal
		// counts alphabetically.
		final Map<String, Integer> count = new TreeMap<String, Integer>();
		JSONObject seedWords = st.seed.getJSONObject("hotwords");
		for (String w : seedWords.keySet())
			count.put(w, seedWords.getIntValue(w));
		for (Map.Entry<String, Integer> e : st.searchCounts.entrySet())
			count.put(e.getKey(), (count.containsKey(e.getKey()) ? count.get(e.getKey()) : 0) + e.getValue());
		List<String> words = new ArrayList<String>(count.keySet());
		words.sort((a, b) -> count.get(b) - count.get(a));
		// At most the ten most frequent words are joined.
		return String.join("#", words.subList(0, Math.min(10, words.size())));
	}

	/** 相关内容：关键词相同的在前，其次同栏目的 */
	private List<JSONObject> related(final JSONObject item) {
		// An item matches when it has exactly the same non-empty keywords string, or the same
		// catid. The item itself is left out by identity.
		final String kw = item.getString("keywords");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject o : st.items.values())
			if (o != item && (kw.length() > 0 && kw.equals(o.getString("keywords"))
					|| item.getString("catid").equals(o.getString("catid"))))
				list.add(o);
		// Sorted newest first, then regrouped by a stable sort so keyword matches come before
		// category-only matches, each group still newest first.
		sort(list, "n");
		list.sort(Comparator.comparingInt(o -> kw.length() > 0 && kw.equals(o.getString("keywords")) ? 0 : 1));
		return list;
	}

	private Object relation(Req r) {
		// Only real items are looked up here, not live channels as in show().
		JSONObject item = st.items.get(r.s("id"));
		if (item == null)
			return Reply.fail("内容不存在或已删除");
		return Reply.lists(st.itemJsons(related(item)), r, 10, "暂无相关内容");
	}

	/** 点击：该内容的点击数加一 */
	private Object click(Req r) {
		JSONObject item = st.items.get(r.s("id"));
		if (item == null)
			return Reply.fail("0", "内容不存在");
		// The count is changed on the stored item, so hits ordering and guess-you-like use it on
		// their next request.
		item.put("hits", item.getIntValue("hits") + 1);
		return Reply.ok(new JSONObject(true).fluentPut("message", "ok").fluentPut("hits", item.getIntValue("hits")));
	}

	private Object search(Req r) {
		String q = r.s("q");
		if (q.isEmpty())
			return Reply.fail("请输入搜索内容");
		// The query is counted as typed, before lowercasing, so "Abc" and "abc" count as different
		// hot words; an empty query was rejected above and is not counted.
		st.searchCounts.put(q, (st.searchCounts.containsKey(q) ? st.searchCounts.get(q) : 0) + 1);
		String lq = q.toLowerCase();
		List<JSONObject> found = new ArrayList<JSONObject>();
		// Case-insensitive substring match over title, description and keywords joined by spaces;
		// a missing field joins as the text "null".
		for (JSONObject o : st.items.values())
			if ((o.getString("title") + " " + o.getString("description") + " " + o.getString("keywords"))
					.toLowerCase().contains(lq))
				found.add(o);
		// With no s_order the results come highest id first.
		sort(found, r.has("s_order") ? r.s("s_order") : "id");
		return Reply.lists(st.itemJsons(found), r, 80, "没有找到与\"" + q + "\"相关的内容");
	}

	/** 某天 0 点（秒） */
	private static long dayStart(int offsetDays) {
		// Local midnight in the JVM's default time zone, shifted by offsetDays (negative for the
		// past), in Unix seconds.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DAY_OF_MONTH, offsetDays);
		return cal.getTimeInMillis() / 1000;
	}

	/** 一天的节目（PBI）：由节目模板的开始时刻算出，结束于下一档开始（末档到午夜） */
	private List<JSONObject> bill(String playbillid, long day) {
		// Each plan entry is [start "HH:mm", title], in order; an unknown playbillid gives an
		// empty day.
		JSONArray plan = st.seed.getJSONObject("playbills").getJSONArray(playbillid);
		List<JSONObject> list = new ArrayList<JSONObject>();
		if (plan == null)
			return list;
		for (int i = 0; i < plan.size(); i++) {
			// Example: with entries 08:00 and 19:30, the first runs from day+28800 to day+70200
			// and the last from day+70200 to day+86400.
			long start = day + minutes(plan.getJSONArray(i).getString(0)) * 60;
			long end = i + 1 < plan.size() ? day + minutes(plan.getJSONArray(i + 1).getString(0)) * 60 : day + 86400;
			list.add(new JSONObject(true).fluentPut("title", plan.getJSONArray(i).getString(1))
					.fluentPut("start_time", String.valueOf(start)).fluentPut("end_time", String.valueOf(end))
					.fluentPut("start_time_str", State.format(start, "HH:mm"))
					.fluentPut("end_time_str", State.format(end, "HH:mm")));
		}
		return list;
	}

	private static int minutes(String hhmm) {
		// Takes two hour digits, skips the separator, and reads the rest as minutes: "07:45" gives
		// 7*60+45 = 465.
		return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
	}

	/** 直播频道分组：每个频道带今天的节目单，timeout 为正在播的节目结束的时刻 */
	private Object live(Req r) {
		JSONArray groups = st.seed.getJSONObject("lives").getJSONArray(r.s("catid"));
		if (groups == null)
			return Reply.fail("暂无直播频道");
		long now = State.now();
		List<JSONObject> lists = new ArrayList<JSONObject>();
		for (Object g : groups) {
			JSONObject group = (JSONObject) g;
			List<JSONObject> channels = new ArrayList<JSONObject>();
			for (Object c : group.getJSONArray("data")) {
				JSONObject li = new JSONObject(true);
				// Copies the channel's top-level fields, so adding billcontent and timeout leaves
				// the seed's channel unchanged.
				li.putAll((JSONObject) c);
				List<JSONObject> today = bill(li.getString("playbillid"), dayStart(0));
				// timeout defaults to the next midnight. The first programme not yet over decides
				// it: its start if it has not begun, otherwise its end. Example: at 10:05, with
				// 08:00-10:00 and 10:00-12:00, timeout is 12:00.
				long timeout = dayStart(1);
				for (JSONObject p : today)
					if (p.getLongValue("end_time") > now) {
						timeout = p.getLongValue("start_time") > now ? p.getLongValue("start_time")
								: p.getLongValue("end_time");
						break;
					}
				li.put("billcontent", today);
				li.put("timeout", timeout);
				channels.add(li);
			}
			lists.add(new JSONObject(true).fluentPut("catname", group.getString("catname")).fluentPut("data", channels));
		}
		return Reply.ok(new JSONObject().fluentPut("lists", lists));
	}

	/** 节目单：昨天、今天、明天 */
	private Object playbill(Req r) {
		if (!st.seed.getJSONObject("playbills").containsKey(r.s("playbillid")))
			return Reply.fail("暂无节目单");
		List<JSONObject> days = new ArrayList<JSONObject>();
		// Yesterday, today and tomorrow all use the same template, each dated from its own
		// dayStart.
		for (int d = -1; d <= 1; d++)
			days.add(new JSONObject(true).fluentPut("playdate", State.format(dayStart(d), "yyyy-MM-dd"))
					.fluentPut("billcontent", bill(r.s("playbillid"), dayStart(d))));
		return Reply.ok(new JSONObject().fluentPut("lists", days));
	}

	/** 播放地址：只认本服务器发出的地址，加上时间戳 */
	private Object playUrl(String url) {
		// The address must begin with server.base or the literal {BASE}. Then t=<now seconds> is
		// appended, after "&" if the address already has a "?", otherwise after "?".
		if (!url.startsWith(server.base) && !url.startsWith("{BASE}"))
			return Reply.fail("播放地址无效");
		return Reply.ok(new JSONObject().fluentPut("url", url + (url.contains("?") ? "&" : "?") + "t=" + State.now()));
	}

	/** 天气（外部格式）：今天起的几天，按日期轮换种子里的天气 */
	private Object weather(Req r) {
		JSONObject w = st.seed.getJSONObject("weather");
		JSONArray days = w.getJSONArray("days");
		// Calendar counts Sunday as 1, hence the index DAY_OF_WEEK - 1 below.
		String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		JSONObject future = new JSONObject(true);
		JSONObject today = null;
		for (int d = 0; d < 5; d++) {
			long day = dayStart(d);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(day * 1000);
			// The seed entry is chosen by whole days since the epoch modulo the number of entries.
			// The same date always gets the same entry, and consecutive dates take consecutive
			// entries, wrapping.
			JSONObject plan = days.getJSONObject((int) (day / 86400 % days.size()));
			JSONObject one = new JSONObject(true).fluentPut("temperature", plan.getString("temperature"))
					.fluentPut("weather", plan.getString("weather")).fluentPut("wind", plan.getString("wind"))
					.fluentPut("week", weeks[cal.get(Calendar.DAY_OF_WEEK) - 1])
					.fluentPut("date", State.format(day, "yyyyMMdd")).fluentPut("type", w.getString("city"))
					.fluentPut("weather_id", new JSONObject(true).fluentPut("fa", plan.getString("fa"))
							.fluentPut("fb", plan.getString("fb")));
			future.put("day_" + State.format(day, "yyyyMMdd"), one);
			// The first loop pass is today, which feeds the today block below.
			if (today == null)
				today = one;
		}
		JSONObject result = new JSONObject(true)
				.fluentPut("sk", new JSONObject().fluentPut("temp", w.getString("temp")))
				.fluentPut("today", new JSONObject(true).fluentPut("city", w.getString("city"))
						.fluentPut("date_y", State.format(dayStart(0), "yyyy年MM月dd日"))
						.fluentPut("temperature", today.getString("temperature"))
						.fluentPut("weather", today.getString("weather")))
				.fluentPut("future", future);
		// Not wrapped by Reply: resultcode "200" with sk, today and future, the shape the app
		// reads for weather.
		return new JSONObject(true).fluentPut("resultcode", "200").fluentPut("result", result);
	}

	/** 周边（nearby：location 周围 radius 米内）和地区（local：region）检索，外部格式 */
	private Object points(Req r, boolean nearby) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		double lng = 0, lat = 0;
		if (nearby) {
			// location is "lng,lat"; with fewer than two parts the reply is total 0 with a
			// message.
			String[] loc = r.s("location").split(",");
			if (loc.length < 2)
				return new JSONObject().fluentPut("total", 0).fluentPut("data",
						new JSONObject().fluentPut("message", "缺少位置"));
			lng = Double.parseDouble(loc[0]);
			lat = Double.parseDouble(loc[1]);
		}
		for (Object o : st.seed.getJSONArray("points")) {
			JSONObject p = (JSONObject) o;
			// The tags filter is a substring match on the point's tags string.
			if (r.has("tags") && !p.getString("tags").contains(r.s("tags")))
				continue;
			JSONObject hit = new JSONObject(true);
			hit.putAll(p);
			if (nearby) {
				JSONArray at = p.getJSONArray("location");
				// Flat estimate in metres: a degree of longitude is 111320 m times cos(latitude),
				// and a degree of latitude is 110540 m. Example: 0.01° east at latitude 30 gives
				// 1113.2*0.866 ≈ 964 m, inside the default 1000 m radius.
				double dx = (at.getDoubleValue(0) - lng) * 111320 * Math.cos(Math.toRadians(lat));
				double dy = (at.getDoubleValue(1) - lat) * 110540;
				// Truncated to whole metres before the radius check.
				int distance = (int) Math.sqrt(dx * dx + dy * dy);
				if (distance > r.i("radius", 1000))
					continue;
				hit.put("distance", distance);
			} else if (!r.s("region").contains(p.getString("city"))) {
				continue;
			}
			found.add(hit);
		}
		// The empty answer has no status field, only total 0 and a message.
		if (found.isEmpty())
			return new JSONObject().fluentPut("total", 0).fluentPut("data",
					new JSONObject().fluentPut("message", "没有找到相关地点"));
		// The first page_size hits (default 10) are returned in seed order, not by distance; total
		// still counts all of them.
		List<JSONObject> page = found.subList(0, Math.min(found.size(), r.i("page_size", 10)));
		return new JSONObject(true).fluentPut("status", 0).fluentPut("total", found.size()).fluentPut("contents", page);
	}

	/** 论坛图片上传：保存图片，答出缩略图和大图地址 */
	private Object uploadPic(Req r) {
		if (r.file == null || r.file.length == 0)
			return new JSONObject(true).fluentPut("result", "0").fluentPut("message", "没有收到图片");
		// The name uses a fresh id from State, and every character of the file name outside
		// letters, digits, dot, underscore and hyphen becomes "_". Example: id 7 and "my pic.jpg"
		// give "upload/forum_7_my_pic.jpg".
		String name = "upload/forum_" + st.nextId() + "_" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
		st.uploads.put(name, r.file);
		String url = "{BASE}files/" + name;
		// thumb and big are the same address; no smaller copy is made.
		return Reply.ok(new JSONObject(true).fluentPut("thumb", url).fluentPut("big", url));
	}
}

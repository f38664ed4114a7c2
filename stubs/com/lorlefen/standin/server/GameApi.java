package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代替后台服务器的一部分：游戏与商城（fun）——电视/广播频道与声音、公告、频道摇一摇、
 * 摇一摇房间（口令、扣金币）、金币商城（列表、详情、兑换）、我的奖品（待领取、已兑换、领取、换码）、
 * 周排行和便民缴费查询。摇奖结果按种子里各频道/房间的顺序依次抽取。
 */
final class GameApi {

	private final StandInServer server;
	private final State st;

	GameApi(StandInServer server) {
		this.server = server;
		this.st = server.state;
	}

	void register() {
		server.on("channelUrl", this::channels);
		server.on("soundUrl", this::sounds);
		server.on("announcementUrl", r -> Reply.ok(notices(null, st.seed.getJSONArray("notices"))));
		server.on("shakeUrl", this::shake);
		server.on("singleAnnouncementUrl", this::roomNotices);
		server.on("roomInfoUrl", this::roomInfo);
		server.on("passCheckUrl", this::passCheck);
		server.on("singleGameUrl", this::roomGame);
		server.on("awardListsUrl", this::commodityList);
		server.on("awardInfoUrl", this::commodityInfo);
		server.on("exchangeUrl", this::exchange);
		server.on("itemGetUrl", this::itemGet);
		server.on("itemGetRecordUrl", r -> awards(r, "0", "暂无待领取的奖品"));
		server.on("exchangeRecordAltUrl", r -> awards(r, "1", "暂无兑换记录"));
		server.on("renewCodeUrl", this::renewCode);
		server.on("channelInfoUrl", this::ranking);
		server.on("accountCheckUrl", this::billCheck);
	}

	private JSONObject find(String list, String key, String value) {
		for (Object o : st.seed.getJSONArray(list))
			if (value.equals(((JSONObject) o).getString(key)))
				return (JSONObject) o;
		return null;
	}

	private static JSONObject copy(JSONObject from, String... keys) {
		JSONObject o = new JSONObject(true);
		for (String k : keys)
			o.put(k, from.get(k));
		return o;
	}

	// ********************* 频道与公告 *******************************

	private Object channels(Req r) {
		List<JSONObject> tv = new ArrayList<JSONObject>(), radio = new ArrayList<JSONObject>();
		for (Object o : st.seed.getJSONArray("channels")) {
			JSONObject c = (JSONObject) o;
			("0".equals(c.getString("fc_type")) ? tv : radio)
					.add(copy(c, "fc_id", "fc_name", "fc_short", "fc_type", "fc_cmsid"));
		}
		return Reply.ok(new JSONObject(true).fluentPut("tv", tv).fluentPut("radio", radio));
	}

	private Object sounds(Req r) {
		JSONObject c = find("channels", "fc_id", r.s("channel"));
		if (c == null)
			return Reply.fail("频道不存在");
		return Reply.ok(new JSONObject(true)
				.fluentPut("sound_enter", new JSONObject(true).fluentPut("sound_data", c.get("sound_enter"))
						.fluentPut("sound_now", c.getString("sound_now")))
				.fluentPut("sound_result", new JSONObject().fluentPut("sound_data", c.get("sound_result"))));
	}

	/** 公告：最近的中奖消息（where 为 null 时是全部频道的）在前，再是固定公告 */
	private List<JSONObject> notices(String where, JSONArray fixed) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = st.wins.size() - 1; i >= 0 && list.size() < 10; i--)
			if (where == null ? !st.wins.get(i).getString("where").startsWith("r")
					: where.equals(st.wins.get(i).getString("where")))
				list.add(new JSONObject().fluentPut("fra_title", st.wins.get(i).getString("fra_title")));
		for (Object t : fixed)
			list.add(new JSONObject().fluentPut("fra_title", t));
		return list;
	}

	private Object roomNotices(Req r) {
		JSONObject room = find("rooms", "roomid", r.s("roomid"));
		if (room == null)
			return Reply.fail("房间不存在");
		return Reply.ok(notices("r" + r.s("roomid"), room.getJSONArray("notices")));
	}

	// ********************* 摇一摇 *******************************

	/** 同一频道/房间两次摇奖之间至少隔 join_interval 秒；可以摇时返回 null */
	private String tooSoon(State.User u, String where) {
		int interval = st.seed.getJSONObject("game").getIntValue("join_interval");
		Long last = u.lastJoin.get(where);
		long wait = last == null ? 0 : last + interval - State.now();
		return wait > 0 ? "摇得太快了,请" + wait + "秒后再试" : null;
	}

	/** 依次抽取下一个结果：gold:N 为金币，item:商品编号 为奖品（记为待领取），none 为没中 */
	private JSONObject draw(State.User u, String where, JSONObject source, String goldChannel, JSONArray sounds) {
		u.lastJoin.put(where, State.now());
		JSONArray draws = source.getJSONArray("draws");
		Integer next = st.drawIndex.get(where);
		int at = next == null ? 0 : next;
		st.drawIndex.put(where, at + 1);
		String[] d = draws.getString(at % draws.size()).split(":");
		JSONObject sr = new JSONObject(true).fluentPut("type", "gold").fluentPut("num", 0).fluentPut("name", "")
				.fluentPut("message", "很遗憾，没中奖").fluentPut("itemimg", "")
				.fluentPut("soundid", sounds.getJSONObject(sounds.size() - 1).getString("fsd_id"))
				.fluentPut("ispay", "0");
		String won = null;
		if ("gold".equals(d[0])) {
			int n = Integer.parseInt(d[1]);
			st.earn(u, goldChannel, n);
			won = n + "金币";
			sr.fluentPut("num", n).fluentPut("name", won);
		} else if ("item".equals(d[0])) {
			JSONObject m = st.commodities.get(d[1]);
			long end = State.now() + 7 * 86400;
			JSONObject award = award(m, m.getString("fa_title"));
			award.put("frig_way_info", m.getString("fa_way"));
			award.put("frig_ifget_info", "未领取");
			award.put("frig_end_info", "请于" + State.format(end, "yyyy-MM-dd") + "前领取");
			award.put("frig_end", end);
			award.put("fre_ifget", "0");
			u.awards.add(award);
			won = m.getString("fa_title");
			sr.fluentPut("type", "item").fluentPut("num", 1).fluentPut("name", won)
					.fluentPut("itemimg", m.getString("fa_pic_small"));
		}
		if (won != null) {
			sr.put("message", "恭喜您摇中<font color=\"red\">" + won + "</font>");
			sr.put("soundid", sounds.getJSONObject(0).getString("fsd_id"));
			String name = u.username.length() > 4 ? u.username.substring(0, 3) + "****" : u.username;
			st.wins.add(new JSONObject().fluentPut("where", where).fluentPut("fra_title", "恭喜" + name + "摇中" + won));
		}
		return sr;
	}

	private Object shake(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		JSONObject c = find("channels", "fc_id", r.s("channel"));
		if (c == null)
			return Reply.fail("频道不存在");
		String wait = tooSoon(u, "c" + r.s("channel"));
		if (wait != null)
			return Reply.fail(wait);
		return Reply.ok(draw(u, "c" + r.s("channel"), c, r.s("channel"), c.getJSONArray("sound_result")));
	}

	private Object roomInfo(Req r) {
		JSONObject room = find("rooms", "roomid", r.s("roomid"));
		if (room == null)
			return Reply.fail("房间不存在");
		State.User u = st.byAuth(r.s("auth"));
		boolean locked = room.getString("password").length() > 0 && (u == null || !u.roomsPassed.contains(r.s("roomid")));
		JSONObject info = copy(room, "fc_name", "fc_info", "fc_bgimage", "fc_ispay", "sound_start", "sound_end",
				"sound_now");
		info.put("fc_isauth", locked ? "1" : "0");
		return Reply.ok(info);
	}

	/** 房间口令：对了 success 为 1，并记住这个用户已通过 */
	private Object passCheck(Req r) {
		JSONObject room = find("rooms", "roomid", r.s("roomid"));
		if (room == null)
			return Reply.fail("房间不存在");
		boolean right = room.getString("password").equals(r.s("password"));
		State.User u = st.byAuth(r.s("auth"));
		if (right && u != null)
			u.roomsPassed.add(r.s("roomid"));
		return Reply.ok(new JSONObject(true).fluentPut("success", right ? 1 : 0)
				.fluentPut("message", right ? "口令正确" : "口令错误"));
	}

	/** 房间摇奖：有口令的房间要口令对，有价格的房间每次扣 fc_ispay 金币（不够时拒绝） */
	private Object roomGame(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		JSONObject room = find("rooms", "roomid", r.s("roomid"));
		if (room == null)
			return Reply.fail("房间不存在");
		String password = room.getString("password");
		if (password.length() > 0 && !password.equals(r.s("password")) && !u.roomsPassed.contains(r.s("roomid")))
			return Reply.fail("房间口令错误");
		String wait = tooSoon(u, "r" + r.s("roomid"));
		if (wait != null)
			return Reply.fail(wait);
		int price = room.getIntValue("fc_ispay");
		if (u.gold < price)
			return Reply.fail("金币不足,每次需要" + price + "金币");
		u.gold -= price;
		JSONObject sr = draw(u, "r" + r.s("roomid"), room, null, room.getJSONArray("sound_end"));
		sr.put("ispay", price > 0 ? "1" : "0");
		return Reply.ok(sr);
	}

	// ********************* 商城与奖品 *******************************

	/** 商品（M），库存与兑换状态由当前库存算出 */
	private JSONObject commodity(JSONObject m) {
		JSONObject o = new JSONObject(true);
		o.putAll(m);
		long store = m.getLongValue("fa_store");
		o.put("fa_way_text", m.getString("fa_way"));
		o.put("fa_store_text", "剩余" + store + "件");
		o.put("fa_exchange", store > 0 ? "1" : "0");
		o.put("fa_exchange_text", store > 0 ? "立即兑换" : "已兑完");
		return o;
	}

	/** 商品列表：按 tag（game/gold）筛选，不含隐藏的；data 就是数组 */
	private Object commodityList(Req r) {
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (JSONObject m : st.commodities.values())
			if (!"1".equals(m.getString("fa_hide")) && (!r.has("tag") || r.s("tag").equals(m.getString("tag"))))
				all.add(commodity(m));
		if (all.isEmpty())
			return Reply.fail("暂无商品");
		List<JSONObject> page = Reply.page(all, r, 20);
		return page == null ? Reply.fail("没有更多商品了") : Reply.ok(page);
	}

	private Object commodityInfo(Req r) {
		JSONObject m = st.commodities.get(r.s("fa_id"));
		if (m == null)
			return Reply.fail("商品不存在");
		return Reply.ok(Collections.singletonList(commodity(m)));
	}

	private JSONObject award(JSONObject m, String title) {
		JSONObject a = copy(m, "fa_id", "fa_pic_small", "fa_way", "fa_receive_way");
		a.put("fa_title", title);
		a.put("frig_id", st.nextId());
		a.put("fre_id", "");
		a.put("fre_return_code", "");
		return a;
	}

	private String code() {
		return String.format("%08d", st.random.nextInt(100000000));
	}

	/** 快递发货的要收货地址，其余的要手机号；不合要求时返回说明，合要求时返回去向 */
	private String destination(State.User u, JSONObject m, Req r, String[] whereTo) {
		if ("快递发货".equals(m.getString("fa_way"))) {
			for (JSONObject a : u.addresses)
				if (a.getString("uoid").equals(r.s("uoid"))) {
					whereTo[0] = "寄往 " + a.getString("address");
					return null;
				}
			return "请选择收货地址";
		}
		if (!r.s("mobile").matches("1\\d{10}"))
			return "请填写正确的手机号";
		whereTo[0] = "发送至 " + r.s("mobile");
		return null;
	}

	/** 兑换：花 fa_gold × num 金币、减库存，记一条已兑换的奖品；金币或库存不够时拒绝 */
	private Object exchange(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		JSONObject m = st.commodities.get(r.s("fa_id"));
		if (m == null)
			return Reply.fail("商品不存在");
		int num = r.i("num", 1);
		if (num < 1)
			return Reply.fail("兑换数量有误");
		if (m.getLongValue("fa_store") < num)
			return Reply.fail("库存不足,仅剩" + m.getLongValue("fa_store") + "件");
		long cost = m.getLongValue("fa_gold") * num;
		if (u.gold < cost)
			return Reply.fail("金币不足,兑换需要" + cost + "金币,您有" + u.gold + "金币");
		String[] whereTo = new String[1];
		String wrong = destination(u, m, r, whereTo);
		if (wrong != null)
			return Reply.fail(wrong);
		u.gold -= cost;
		m.put("fa_store", m.getLongValue("fa_store") - num);
		JSONObject award = award(m, num > 1 ? m.getString("fa_title") + " x" + num : m.getString("fa_title"));
		award.put("fre_id", st.nextId());
		award.put("fre_ifget", "1");
		award.put("fre_return_code", code());
		award.put("frig_way_info", whereTo[0]);
		award.put("frig_ifget_info", "已兑换");
		award.put("frig_end_info", State.format(State.now(), "yyyy-MM-dd HH:mm") + "兑换");
		u.awards.add(award);
		return Reply.okMessage("兑换成功,消耗" + cost + "金币");
	}

	/** 领取摇中的奖品：待领取 -> 已领取，发兑换码 */
	private Object itemGet(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		JSONObject award = null;
		for (JSONObject a : u.awards)
			if (a.getString("frig_id").equals(r.s("frig_id")) && "0".equals(a.getString("fre_ifget")))
				award = a;
		if (award == null)
			return Reply.fail("奖品不存在或已领取");
		if (award.getLongValue("frig_end") < State.now())
			return Reply.fail("已过领取期限");
		String[] whereTo = new String[1];
		String wrong = destination(u, st.commodities.get(award.getString("fa_id")), r, whereTo);
		if (wrong != null)
			return Reply.fail(wrong);
		award.put("fre_id", st.nextId());
		award.put("fre_ifget", "1");
		award.put("fre_return_code", code());
		award.put("frig_way_info", whereTo[0]);
		award.put("frig_ifget_info", "已领取");
		return Reply.okMessage("领取成功");
	}

	/** 奖品记录（W），canGet 为还可以领取 */
	private JSONObject awardJson(JSONObject a) {
		JSONObject o = new JSONObject(true);
		o.putAll(a);
		o.put("canGet", "0".equals(a.getString("fre_ifget")) && a.getLongValue("frig_end") > State.now());
		return o;
	}

	private Object awards(Req r, String ifget, String empty) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (JSONObject a : u.awards)
			if (ifget.equals(a.getString("fre_ifget")))
				all.add(awardJson(a));
		Collections.reverse(all);
		return Reply.lists(all, r, 20, empty);
	}

	/** 换一个兑换码（只有领取方式为 3 的奖品可以） */
	private Object renewCode(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		for (JSONObject a : u.awards)
			if (r.has("fre_id") && a.getString("fre_id").equals(r.s("fre_id"))) {
				if (!"3".equals(a.getString("fa_receive_way")))
					return Reply.fail("该奖品不能更换兑换码");
				a.put("fre_return_code", code());
				return Reply.ok(awardJson(a));
			}
		return Reply.fail("奖品不存在");
	}

	// ********************* 排行与便民 *******************************

	/** 周排行：本周（周一 0 点起）在该频道摇得的金币，多的在前 */
	private Object ranking(Req r) {
		Calendar cal = Calendar.getInstance();
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		if (cal.getTimeInMillis() > System.currentTimeMillis())
			cal.add(Calendar.DAY_OF_MONTH, -7);
		long weekStart = cal.getTimeInMillis() / 1000;
		final Map<String, Long> week = new HashMap<String, Long>();
		for (JSONObject e : st.ledger)
			if (r.s("channel").equals(e.getString("channel")) && e.getLongValue("time") >= weekStart)
				week.put(e.getString("userid"), (week.containsKey(e.getString("userid"))
						? week.get(e.getString("userid")) : 0) + e.getLongValue("gold"));
		if (week.isEmpty())
			return Reply.fail("本周暂无排名");
		List<String> ids = new ArrayList<String>(week.keySet());
		ids.sort((a, b) -> Long.compare(week.get(b), week.get(a)));
		State.User self = st.byAuth(r.s("auth"));
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONObject myrow = null;
		for (int i = 0; i < ids.size(); i++) {
			State.User u = st.users.get(ids.get(i));
			JSONObject row = row(i + 1, u, week.get(ids.get(i)), u == self);
			if (i < 20)
				rows.add(row);
			if (u == self)
				myrow = row;
		}
		if (self != null && myrow == null)
			myrow = row(ids.size() + 1, self, 0, true);
		return Reply.ok(new JSONObject(true).fluentPut("myrow", myrow).fluentPut("listrow", rows));
	}

	private static JSONObject row(int rank, State.User u, long weekGold, boolean self) {
		return new JSONObject(true).fluentPut("rank", String.valueOf(rank))
				.fluentPut("fu_name", u.nickname.isEmpty() ? u.username : u.nickname)
				.fluentPut("fum_gold_total", String.valueOf(weekGold))
				.fluentPut("fum_gold_this_week", String.valueOf(weekGold))
				.fluentPut("fum_gold", String.valueOf(u.gold)).fluentPut("isSelf", self ? "1" : "0");
	}

	/** 便民缴费查询：按类型和户号查欠费，message 各行用"|"连接，num 为欠费月数 */
	private Object billCheck(Req r) {
		JSONObject accounts = st.seed.getJSONObject("bills").getJSONObject(r.s("type"));
		if (accounts == null)
			return Reply.fail("不支持的查询类型");
		JSONObject a = accounts.getJSONObject(r.s("account"));
		if (a == null)
			return Reply.fail("未查询到该户号,请核对后重试");
		String message = "户号:" + r.s("account") + "|户名:" + a.getString("name") + "|欠费月数:"
				+ a.getIntValue("months") + "|欠费金额:" + a.getString("owe") + "元";
		return Reply.ok(new JSONObject(true).fluentPut("message", message).fluentPut("num", a.getIntValue("months")));
	}
}

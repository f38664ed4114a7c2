package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.crypto.SignUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * 代替后台服务器的一部分：数据与状态。种子数据（栏目、内容、直播、频道、房间、商品……）读入后
 * 可以改变（点击数、库存）；用户、验证码、收藏、书签、评论、地址、金币、奖品都保存在内存中。
 */
final class State {

	/** 一个用户 */
	static final class User {
		public String userid, username, mobile = "", password, secret, nickname = "", email = "", avatar = "";
		public boolean mobileChecked;
		public int nameChanges;
		/** 金币余额（mymoney 里 fc_id 为 "0" 的一项） */
		public long gold;
		public String signDay = "";
		public final Map<String, Long> channelGold = new LinkedHashMap<String, Long>();
		public final List<JSONObject> favorites = new ArrayList<JSONObject>();
		public final List<JSONObject> bookmarks = new ArrayList<JSONObject>();
		public final List<JSONObject> addresses = new ArrayList<JSONObject>();
		/** 奖品记录（W），fre_ifget 为 "0" 的是未领取的 */
		public final List<JSONObject> awards = new ArrayList<JSONObject>();
		/** 各频道/房间上次参加摇奖的时间（秒） */
		public final Map<String, Long> lastJoin = new HashMap<String, Long>();
		/** 绑定的第三方账号 "平台:openid" */
		public final Set<String> openids = new HashSet<String>();
		/** 已通过口令的房间 */
		public final Set<String> roomsPassed = new HashSet<String>();
	}

	private final String seedText;
	JSONObject seed;
	final Map<String, JSONObject> cats = new LinkedHashMap<String, JSONObject>();
	final Map<String, JSONObject> items = new LinkedHashMap<String, JSONObject>();
	final Map<String, JSONObject> commodities = new LinkedHashMap<String, JSONObject>();
	final Map<String, User> users = new LinkedHashMap<String, User>();
	/** 手机号 -> {验证码, 用途, 发送时间(秒)} */
	final Map<String, String[]> sms = new HashMap<String, String[]>();
	/** 账号 -> 当前图片验证码 */
	final Map<String, String> captchas = new HashMap<String, String>();
	final Map<String, Integer> loginFailures = new HashMap<String, Integer>();
	/** commentid -> 评论（新的在后） */
	final Map<String, List<JSONObject>> comments = new LinkedHashMap<String, List<JSONObject>>();
	final Map<String, Integer> searchCounts = new HashMap<String, Integer>();
	final Map<String, Integer> interestOffsets = new HashMap<String, Integer>();
	/** "c频道" / "r房间" -> 下一次抽取的位置 */
	final Map<String, Integer> drawIndex = new HashMap<String, Integer>();
	/** 金币收入记录 {userid, channel, gold, time}，周排行由它算出 */
	final List<JSONObject> ledger = new ArrayList<JSONObject>();
	/** 最近的中奖公告 */
	final List<JSONObject> wins = new ArrayList<JSONObject>();
	/** 上传的文件：files/ 下的相对路径 -> 内容 */
	final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
	Random random;
	int nextId;

	State(String seedText) {
		this.seedText = seedText;
		reset();
	}

	void reset() {
		seed = JSON.parseObject(seedText);
		cats.clear();
		items.clear();
		commodities.clear();
		for (Object o : seed.getJSONArray("categories")) {
			JSONObject c = (JSONObject) o;
			cats.put(c.getString("catid"), c);
		}
		for (Object o : seed.getJSONArray("contents")) {
			JSONObject c = (JSONObject) o;
			items.put(c.getString("id"), c);
		}
		for (Object o : seed.getJSONArray("commodities")) {
			JSONObject c = (JSONObject) o;
			commodities.put(c.getString("fa_id"), c);
		}
		users.clear();
		sms.clear();
		captchas.clear();
		loginFailures.clear();
		comments.clear();
		searchCounts.clear();
		interestOffsets.clear();
		drawIndex.clear();
		ledger.clear();
		wins.clear();
		uploads.clear();
		random = new Random(20240601L);
		nextId = 1;
	}

	String nextId() {
		return String.valueOf(nextId++);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	static String format(long seconds, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
	}

	// ********************* 栏目与内容 *******************************

	List<JSONObject> children(String catid) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject c : cats.values())
			if (catid.equals(c.getString("parentid")))
				list.add(c);
		return list;
	}

	/** 各级栏目名用"/"连接 */
	String fullPath(String catid) {
		JSONObject c = cats.get(catid);
		if (c == null)
			return "";
		String parent = c.getString("parentid");
		String up = "0".equals(parent) ? "" : fullPath(parent);
		return up.isEmpty() ? c.getString("catname") : up + "/" + c.getString("catname");
	}

	/** 栏目（K），不含 lists */
	JSONObject catJson(JSONObject c) {
		JSONObject k = new JSONObject(true);
		String catid = c.getString("catid");
		k.put("catid", catid);
		k.put("catname", c.getString("catname"));
		k.put("description", c.getString("description"));
		k.put("image", c.getString("image"));
		k.put("itv_setting", c.getString("itv_setting"));
		k.put("itv_other", c.get("itv_other"));
		k.put("full_path", fullPath(catid));
		// child：下级栏目（没有时为空数组）
		List<JSONObject> child = new ArrayList<JSONObject>();
		for (JSONObject sub : children(catid))
			child.add(catJson(sub));
		k.put("child", child);
		return k;
	}

	/** 栏目及其下级栏目的全部内容，按种子顺序 */
	List<JSONObject> itemsUnder(String catid) {
		Set<String> ids = new HashSet<String>();
		collect(catid, ids);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject item : items.values())
			if (ids.contains(item.getString("catid")))
				list.add(item);
		return list;
	}

	private void collect(String catid, Set<String> ids) {
		ids.add(catid);
		for (JSONObject c : children(catid))
			collect(c.getString("catid"), ids);
	}

	/** 列表里的一条内容（C）：带点击数、发布时间和所在栏目路径 */
	JSONObject itemJson(JSONObject item) {
		JSONObject c = new JSONObject(true);
		c.putAll(item);
		c.remove("content");
		c.remove("series_list");
		c.put("hits", item.getIntValue("hits"));
		c.put("updatetime", format(item.getLongValue("inputtime"), "yyyy-MM-dd HH:mm"));
		c.put("full_path", fullPath(item.getString("catid")));
		return c;
	}

	List<JSONObject> itemJsons(List<JSONObject> list) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject item : list)
			out.add(itemJson(item));
		return out;
	}

	/** 评论所属的 commentid：content_栏目-内容-1 */
	static String commentKey(String catid, String id) {
		return "content_" + catid + "-" + id + "-1";
	}

	List<JSONObject> commentsOf(String key) {
		List<JSONObject> list = comments.get(key);
		if (list == null) {
			list = new ArrayList<JSONObject>();
			comments.put(key, list);
		}
		return list;
	}

	/** 支持方/反对方所占百分比（整数）：{支持, 反对} */
	int[] votes(String key) {
		int zheng = 0, fan = 0;
		for (JSONObject c : commentsOf(key)) {
			String d = c.getString("direction");
			if ("1".equals(d))
				zheng++;
			else if ("2".equals(d) || "-1".equals(d))
				fan++;
		}
		int all = zheng + fan;
		if (all == 0)
			return new int[] { 0, 0 };
		return new int[] { zheng * 100 / all, 100 - zheng * 100 / all };
	}

	// ********************* 用户 *******************************

	/** SignUtil 编码的还原：Base64(UTF-8) 解出后按换行分段；只认 SignUtil.sign 编出来的凭证 */
	static String[] pieces(String token) {
		try {
			String[] p = new String(Base64.getDecoder().decode(token.trim()), StandardCharsets.UTF_8).split("\n", -1);
			return SignUtil.sign(p).equals(token.trim()) ? p : new String[0];
		} catch (IllegalArgumentException e) {
			return new String[0];
		}
	}

	/** 登录凭证（用户名, _password）对应的用户；凭证无效时为 null */
	User byAuth(String auth) {
		String[] p = pieces(auth);
		if (p.length < 2 || p[1].isEmpty())
			return null;
		for (User u : users.values())
			if (p[1].equals(u.secret))
				return u;
		return null;
	}

	/** 用户名或手机号对应的用户 */
	User byAccount(String account) {
		for (User u : users.values())
			if (account.equals(u.username) || account.equals(u.mobile) && u.mobile.length() > 0)
				return u;
		return null;
	}

	/** 新的会话密钥：改密码后旧凭证随之失效 */
	String newSecret() {
		return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(now());
	}

	/** 用户资料（U） */
	JSONObject userInfo(User u) {
		JSONObject o = new JSONObject(true);
		o.put("userid", u.userid);
		o.put("username", u.username);
		o.put("nickname", u.nickname);
		o.put("email", u.email);
		o.put("mobile", u.mobile);
		o.put("mobile_checked", u.mobileChecked ? "1" : "0");
		o.put("email_checked", "0");
		o.put("_avatar", u.avatar.isEmpty() ? "{BASE}files/pic_green.png" : u.avatar);
		o.put("username_change_times", u.nameChanges);
		o.put("_password", u.secret);
		JSONArray money = new JSONArray();
		money.add(new JSONObject(true).fluentPut("fc_id", "0").fluentPut("fum_gold", u.gold));
		for (Map.Entry<String, Long> e : u.channelGold.entrySet())
			money.add(new JSONObject(true).fluentPut("fc_id", e.getKey()).fluentPut("fum_gold", e.getValue()));
		o.put("mymoney", money);
		o.put("address", u.addresses);
		return o;
	}

	/** 发一条短信验证码（6位） */
	String sendSms(String phone, String purpose) {
		String code = String.format("%06d", random.nextInt(1000000));
		sms.put(phone, new String[] { code, purpose, String.valueOf(now()) });
		return code;
	}

	/** 验证码对（10分钟内、用途相同）时用掉它并返回 true */
	boolean useSms(String phone, String purpose, String code) {
		String[] sent = sms.get(phone);
		if (sent == null || !sent[0].equals(code) || !sent[1].equals(purpose)
				|| now() - Long.parseLong(sent[2]) > 600)
			return false;
		sms.remove(phone);
		return true;
	}

	/** 为账号出一张新的图片验证码，返回 PNG 的 Base64 */
	String newCaptcha(String account) throws IOException {
		String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < 4; i++)
			code.append(letters.charAt(random.nextInt(letters.length())));
		captchas.put(account, code.toString());
		System.setProperty("java.awt.headless", "true");
		BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(235, 240, 250));
		g.fillRect(0, 0, 80, 30);
		g.setColor(new Color(30, 60, 140));
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
		g.drawString(code.toString(), 10, 22);
		g.dispose();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ImageIO.write(img, "png", bos);
		return Base64.getEncoder().encodeToString(bos.toByteArray());
	}

	/** 记一笔金币收入：channel 为频道编号（计入该频道的金币和周排行），房间里赢的为 null */
	void earn(User u, String channel, long gold) {
		u.gold += gold;
		if (channel != null) {
			Long old = u.channelGold.get(channel);
			u.channelGold.put(channel, (old == null ? 0 : old) + gold);
		}
		ledger.add(new JSONObject(true).fluentPut("userid", u.userid).fluentPut("channel", channel)
				.fluentPut("gold", gold).fluentPut("time", now()));
	}

	// ********************* 其他 *******************************

	/** 论坛页：有上传图片的入口（/deviceupfile）和 forum_add_img，列出已上传的图片 */
	String forumPage() {
		StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>论坛</title>"
				+ "<script>function forum_add_img(thumb, big){var d=document.getElementById('imgs');"
				+ "d.innerHTML+='<a href=\"'+big+'\"><img src=\"'+thumb+'\"/></a>';}</script></head><body>"
				+ "<h3>论坛</h3><p><a href=\"{BASE}bbs/deviceupfile\">上传图片</a></p><div id=\"imgs\">");
		for (String name : uploads.keySet())
			if (name.startsWith("upload/forum_"))
				sb.append("<a href=\"{BASE}files/").append(name).append("\"><img src=\"{BASE}files/")
						.append(name).append("\"/></a>");
		return sb.append("</div></body></html>").toString();
	}

	/**
	 * 便民缴费页（?type=水费|电费|燃气费）：输入户号查欠费，只显示所欠的费用，不收款
	 */
	String payPage(String type, String account) {
		StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(html(type))
				.append("缴费</title></head><body><h3>").append(html(type)).append("缴费</h3>");
		JSONObject accounts = seed.getJSONObject("bills").getJSONObject(type);
		if (accounts == null)
			return sb.append("<p>不支持的缴费类型</p></body></html>").toString();
		sb.append("<form action=\"{BASE}pay/bianmin/\"><input type=\"hidden\" name=\"type\" value=\"").append(html(type))
				.append("\"/>户号:<input name=\"account\" value=\"").append(html(account))
				.append("\"/><input type=\"submit\" value=\"查询\"/></form>");
		JSONObject a = account.isEmpty() ? null : accounts.getJSONObject(account);
		if (!account.isEmpty() && a == null)
			sb.append("<p>未查询到该户号,请核对后重试</p>");
		if (a != null)
			sb.append("<p>户名:").append(html(a.getString("name"))).append(" 欠费月数:").append(a.getIntValue("months"))
					.append(" 欠费金额:").append(a.getString("owe")).append("元</p>");
		return sb.append("</body></html>").toString();
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}

package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 代替后台服务器的一部分：用户中心（uc）与按用户保存的内容接口——图片验证码与登录、第三方登录、
 * 短信验证码与注册、找回密码、手机验证、改密码、改用户名、资料、签到、头像上传、收货地址，
 * 以及收藏、书签（观看位置）和评论。
 * 凭证由 SignUtil 编码（Base64 的换行分段文字），这里还原后与保存的账号、密码、会话密钥比较。
 */
final class UserApi {

	private final StandInServer server;
	private final State st;

	UserApi(StandInServer server) {
		this.server = server;
		this.st = server.state;
	}

	void register() {
		server.on("codeGetUrl", this::captcha);
		server.on("loginUrl", this::login);
		server.on("qqLoginUrl", this::platformLogin);
		server.on("regCodeUrl", this::regCode);
		server.on("registerApiUrl", this::register);
		server.on("forgetCodeUrl", this::forgetCode);
		server.on("forgetPasswordUrl", this::forgetPassword);
		server.on("certifyMobileUrl", this::certifyMobile);
		server.on("passwordChangeUrl", this::passwordChange);
		server.on("usernameChangeUrl", this::usernameChange);
		server.on("meUrl", this::me);
		server.on("signInUrl", this::signIn);
		server.on("avatarUploadUrl", this::avatar);
		server.on("addressListUrl", this::addressList);
		server.on("addressAddUrl", this::addressAdd);
		server.on("addressSetUrl", this::addressSet);
		server.on("addressDelUrl", this::addressDel);
		server.on("favoriteAddUrl", this::favoriteAdd);
		server.on("favoriteDelUrl", r -> remove(r, true));
		server.on("favoriteUrl", r -> briefList(r, true));
		server.on("addBookmarkUrl", this::bookmarkAdd);
		server.on("bookmarkListUrl", r -> remove(r, false));
		server.on("bookmarkUrl", r -> briefList(r, false));
		server.on("commentInitUrl", this::comments);
		server.on("commentPostUrl", this::commentPost);
	}

	private static boolean isPhone(String s) {
		return s.matches("1\\d{10}");
	}

	private int game(String key) {
		return st.seed.getJSONObject("game").getIntValue(key);
	}

	// ********************* 登录 *******************************

	private JSONObject captchaReply(String status, String message, String account) throws Exception {
		return Reply.failS(status, message).fluentPut("data",
				new JSONObject().fluentPut("imageCode", st.newCaptcha(account)));
	}

	/** 图片验证码：成功的状态是 259 */
	private Object captcha(Req r) throws Exception {
		String[] p = State.pieces(r.s("auth"));
		if (p.length < 1 || p[0].isEmpty())
			return Reply.failS("1", "请输入账号");
		return captchaReply("259", "请输入验证码", p[0]);
	}

	/**
	 * 登录：auth 为（账号, 密码）。连错 3 次后（或已取过图片验证码时）要填验证码：
	 * 没填答 257，填错答 259，都带一张新的验证码图片。
	 */
	private Object login(Req r) throws Exception {
		String[] p = State.pieces(r.s("auth"));
		if (p.length < 2 || p[0].isEmpty() || p[1].isEmpty())
			return Reply.failS("1", "请输入账号和密码");
		String account = p[0];
		Integer failed = st.loginFailures.get(account);
		int failures = failed == null ? 0 : failed;
		String expected = st.captchas.get(account);
		if (failures >= 3 || expected != null) {
			if (!r.has("code"))
				return captchaReply("257", "请输入验证码", account);
			if (expected == null || !expected.equalsIgnoreCase(r.s("code")))
				return captchaReply("259", "验证码错误", account);
			st.captchas.remove(account);
		}
		State.User u = st.byAccount(account);
		if (u == null || !u.password.equals(p[1])) {
			st.loginFailures.put(account, failures + 1);
			if (failures + 1 >= 3)
				return captchaReply("257", "用户名或密码错误,请输入验证码", account);
			return Reply.failS("1", "用户名或密码错误");
		}
		st.loginFailures.remove(account);
		if (r.has("openid"))
			u.openids.add(r.s("from") + ":" + r.s("openid"));
		return Reply.okS("登录成功", new JSONObject().fluentPut("userinfo", st.userInfo(u)));
	}

	/** 第三方登录：已绑定的账号直接登录（data 就是用户资料），未绑定的答 2（授权成功，待绑定） */
	private Object platformLogin(Req r) {
		if (!r.has("openid"))
			return Reply.fail("授权失败");
		String key = r.s("from") + ":" + r.s("openid");
		for (State.User u : st.users.values())
			if (u.openids.contains(key))
				return Reply.ok(st.userInfo(u));
		return Reply.fail("2", "授权成功,请登录已有账号完成绑定");
	}

	// ********************* 注册与验证 *******************************

	/** 同一手机号 60 秒内只发一次 */
	private String tooSoon(String phone) {
		String[] sent = st.sms.get(phone);
		if (sent != null && State.now() - Long.parseLong(sent[2]) < 60)
			return "验证码已发送,请60秒后再试";
		return null;
	}

	/** 短信验证码：reg 注册用，check 验证手机用 */
	private Object regCode(Req r) {
		String phone = r.s("phone");
		if (!isPhone(phone))
			return Reply.failS("1", "请输入正确的手机号");
		String type = r.s("typeState");
		if ("reg".equals(type)) {
			if (st.byAccount(phone) != null)
				return Reply.failS("2", "该手机号已注册,请直接登录");
		} else if ("check".equals(type)) {
			State.User u = st.byAuth(r.s("auth"));
			if (u == null)
				return Reply.failS("1", "请先登录");
			State.User other = st.byAccount(phone);
			if (other != null && other != u && !"yes".equals(r.s("continue")))
				return Reply.failS("2", "该手机号已绑定其他账号,继续验证将解除原绑定");
		} else {
			return Reply.failS("1", "未知的验证类型");
		}
		String wait = tooSoon(phone);
		if (wait != null)
			return Reply.failS("1", wait);
		st.sendSms(phone, type);
		return Reply.okS("验证码已发送至" + phone, null);
	}

	/** 注册：auth 为（手机号, 密码），用户名先就是手机号 */
	private Object register(Req r) {
		String phone = r.s("phone");
		String[] p = State.pieces(r.s("auth"));
		if (p.length < 2 || !p[0].equals(phone) || !isPhone(phone))
			return Reply.failS("1", "请输入正确的手机号");
		if (p[1].length() < 6)
			return Reply.failS("1", "密码至少6位");
		if (st.byAccount(phone) != null)
			return Reply.failS("2", "该手机号已注册,请直接登录");
		if (!st.useSms(phone, "reg", r.s("code")))
			return Reply.failS("1", "验证码错误或已过期");
		State.User u = new State.User();
		u.userid = String.valueOf(10001 + st.users.size());
		u.username = phone;
		u.mobile = phone;
		u.mobileChecked = true;
		u.password = p[1];
		u.secret = st.newSecret();
		u.gold = game("new_user_gold");
		st.users.put(u.userid, u);
		State.User referrer = r.has("referral") ? st.byAccount(r.s("referral")) : null;
		if (referrer != null && referrer != u)
			referrer.gold += game("referral_gold");
		return Reply.okS("注册成功,请登录", null);
	}

	/** 找回密码的短信验证码 */
	private Object forgetCode(Req r) {
		String phone = r.s("username");
		if (!isPhone(phone))
			return Reply.failS("1", "请输入正确的手机号");
		State.User u = st.byAccount(phone);
		if (u == null || !phone.equals(u.mobile))
			return Reply.failS("2", "该手机号未注册");
		String wait = tooSoon(phone);
		if (wait != null)
			return Reply.failS("1", wait);
		st.sendSms(phone, "change");
		return Reply.okS("验证码已发送至" + phone, null);
	}

	/** 找回密码：change 为（手机号, 新密码） */
	private Object forgetPassword(Req r) {
		String[] p = State.pieces(r.s("change"));
		if (p.length < 2)
			return Reply.failS("1", "请输入手机号和新密码");
		State.User u = st.byAccount(p[0]);
		if (u == null || !p[0].equals(u.mobile))
			return Reply.failS("2", "该手机号未注册");
		if (p[1].length() < 6)
			return Reply.failS("1", "密码至少6位");
		if (!st.useSms(p[0], "change", r.s("code")))
			return Reply.failS("1", "验证码错误或已过期");
		u.password = p[1];
		u.secret = st.newSecret();
		st.loginFailures.remove(u.username);
		st.loginFailures.remove(u.mobile);
		return Reply.okS("修改密码成功,请重新登录", null);
	}

	/** 手机验证：certify 为（手机号, 登录密码） */
	private Object certifyMobile(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "请先登录");
		String phone = r.s("phone");
		String[] p = State.pieces(r.s("certify"));
		if (p.length < 2 || !p[0].equals(phone) || !isPhone(phone))
			return Reply.failS("1", "请输入正确的手机号");
		if (!p[1].equals(u.password))
			return Reply.failS("1", "密码错误");
		State.User other = st.byAccount(phone);
		if (other != null && other != u && !"yes".equals(r.s("continue")))
			return Reply.failS("2", "该手机号已绑定其他账号,继续验证将解除原绑定");
		if (!st.useSms(phone, "check", r.s("code")))
			return Reply.failS("1", "验证码错误或已过期");
		if (other != null && other != u) {
			other.mobile = "";
			other.mobileChecked = false;
		}
		u.mobile = phone;
		u.mobileChecked = true;
		return Reply.okS("手机验证成功", null);
	}

	/** 改密码：password_str 为（原密码, 新密码）；之后旧凭证失效 */
	private Object passwordChange(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "登录已失效,请重新登录");
		String[] p = State.pieces(r.s("password_str"));
		if (p.length < 2 || !p[0].equals(u.password))
			return Reply.failS("1", "原密码错误");
		if (p[1].length() < 6)
			return Reply.failS("1", "新密码至少6位");
		u.password = p[1];
		u.secret = st.newSecret();
		return Reply.okS("修改密码成功,请重新登录", null);
	}

	/** 改用户名：p_u_str 为（新用户名, 密码），次数有限 */
	private Object usernameChange(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "登录已失效,请重新登录");
		String name = r.s("newuser");
		if (name.length() < 2 || name.length() > 16 || name.matches("\\d+"))
			return Reply.failS("1", "用户名须为2至16个字符,且不能全是数字");
		String[] p = State.pieces(r.s("p_u_str"));
		if (p.length < 2 || !p[0].equals(name) || !p[1].equals(u.password))
			return Reply.failS("1", "密码错误");
		if (u.nameChanges >= game("name_changes"))
			return Reply.failS("1", "用户名只能修改" + game("name_changes") + "次");
		State.User other = st.byAccount(name);
		if (other != null && other != u)
			return Reply.failS("1", "该用户名已被使用");
		u.username = name;
		u.nameChanges++;
		return Reply.okS("修改成功", null);
	}

	private Object me(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "登录已失效,请重新登录");
		return Reply.okS("", new JSONObject().fluentPut("userinfo", st.userInfo(u)));
	}

	/** 每日签到，送金币 */
	private Object signIn(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		String today = State.format(State.now(), "yyyy-MM-dd");
		if (today.equals(u.signDay))
			return Reply.fail("今天已经签到过了,明天再来吧");
		u.signDay = today;
		u.gold += game("sign_gold");
		return Reply.okMessage("签到成功,获得" + game("sign_gold") + "金币");
	}

	/** 头像上传（multipart，auth 为表单字段）：保存图片，以后的资料里 _avatar 指向它 */
	private Object avatar(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "请先登录");
		if (r.file == null || r.file.length == 0)
			return Reply.failS("1", "没有收到图片");
		String name = "upload/avatar_" + u.userid + "_" + st.nextId() + ".jpg";
		st.uploads.put(name, r.file);
		u.avatar = "{BASE}files/" + name;
		return new JSONObject(true).fluentPut("status", "0").fluentPut("avatar_url", u.avatar);
	}

	// ********************* 收货地址 *******************************

	private Object addressList(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "请先登录");
		if (u.addresses.isEmpty())
			return Reply.failS("1", "暂无收货地址,请先添加");
		return Reply.okS("", u.addresses);
	}

	private Object addressAdd(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "请先登录");
		if (!r.has("name") || !r.has("address") || !isPhone(r.s("phone")))
			return Reply.failS("1", "请填写收货人、正确的手机号和详细地址");
		JSONObject a = new JSONObject(true);
		a.put("uoid", st.nextId());
		a.put("type", "1");
		a.put("default", u.addresses.isEmpty() ? "1" : "0");
		a.put("address", r.s("province") + r.s("city") + r.s("area") + r.s("address"));
		a.put("phone", r.s("phone"));
		a.put("name", r.s("name"));
		a.put("post_code", r.s("post_code"));
		u.addresses.add(a);
		return Reply.okS("添加成功", null);
	}

	private JSONObject address(State.User u, String uoid) {
		for (JSONObject a : u.addresses)
			if (a.getString("uoid").equals(uoid))
				return a;
		return null;
	}

	private Object addressSet(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "请先登录");
		JSONObject chosen = address(u, r.s("uoid"));
		if (chosen == null)
			return Reply.failS("1", "地址不存在");
		for (JSONObject a : u.addresses)
			a.put("default", a == chosen ? "1" : "0");
		return Reply.okS("设置成功", null);
	}

	private Object addressDel(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.failS("1", "请先登录");
		JSONObject gone = address(u, r.s("uoid"));
		if (gone == null)
			return Reply.failS("1", "地址不存在");
		u.addresses.remove(gone);
		if ("1".equals(gone.getString("default")) && !u.addresses.isEmpty())
			u.addresses.get(0).put("default", "1");
		return Reply.okS("删除成功", null);
	}

	// ********************* 收藏与书签 *******************************

	/** 收藏：答出新收藏记录的编号（ifinfavorite） */
	private Object favoriteAdd(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		JSONObject item = st.items.get(r.s("id"));
		if (item == null)
			return Reply.fail("内容不存在或已删除");
		for (JSONObject f : u.favorites)
			if (f.getString("contentid").equals(r.s("id")))
				return Reply.fail("已经收藏过了");
		long favid = Long.parseLong(st.nextId());
		u.favorites.add(record(favid, item));
		return Reply.ok(new JSONObject(true).fluentPut("ifinfavorite", favid).fluentPut("message", "收藏成功"));
	}

	private JSONObject record(long id, JSONObject item) {
		return new JSONObject(true).fluentPut("id", id).fluentPut("contentid", item.getString("id"))
				.fluentPut("catid", item.getString("catid"))
				.fluentPut("adddate", State.format(State.now(), "yyyy-MM-dd HH:mm"));
	}

	/** 添加书签（观看位置）：新的答 1，已有的更新位置答 6 */
	private Object bookmarkAdd(Req r) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		JSONObject item = st.items.get(r.s("id"));
		if (item == null)
			return Reply.fail("内容不存在或已删除");
		for (JSONObject b : u.bookmarks)
			if (b.getString("contentid").equals(r.s("id"))) {
				b.put("nowtime", r.s("nowtime"));
				b.put("adddate", State.format(State.now(), "yyyy-MM-dd HH:mm"));
				return Reply.fail("6", "已更新观看位置");
			}
		u.bookmarks.add(record(Long.parseLong(st.nextId()), item).fluentPut("nowtime", r.s("nowtime")));
		return Reply.okMessage("已添加书签");
	}

	/** 删除一条收藏或书签（id 为记录编号） */
	private Object remove(Req r, boolean favorites) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		Iterator<JSONObject> it = (favorites ? u.favorites : u.bookmarks).iterator();
		while (it.hasNext())
			if (it.next().getString("id").equals(r.s("id"))) {
				it.remove();
				return Reply.okMessage("删除成功");
			}
		return Reply.fail(favorites ? "收藏不存在" : "书签不存在");
	}

	/** 收藏或书签列表（B），新的在前 */
	private Object briefList(Req r, boolean favorites) {
		State.User u = st.byAuth(r.s("auth"));
		if (u == null)
			return Reply.fail("请先登录");
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (JSONObject rec : favorites ? u.favorites : u.bookmarks) {
			JSONObject item = st.items.get(rec.getString("contentid"));
			if (item == null)
				continue;
			JSONObject b = new JSONObject(true);
			b.putAll(rec);
			b.put("title", item.getString("title"));
			b.put("thumb", item.getString("thumb"));
			b.put("description", item.getString("description"));
			b.put("contenttype", item.getString("contenttype"));
			b.put("typeid", item.getString("contenttype"));
			b.put("switch_type", item.getString("switch_type"));
			b.put("seriestotal", item.getString("seriestotal"));
			all.add(b);
		}
		Collections.reverse(all);
		return Reply.lists(all, r, 20, favorites ? "暂无收藏" : "暂无书签");
	}

	// ********************* 评论 *******************************

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** 评论列表：新的在前（hot=1 时回复多的在前），附支持/反对的百分比 */
	private Object comments(Req r) {
		final List<JSONObject> all = new ArrayList<JSONObject>(st.commentsOf(r.s("commentid")));
		Collections.reverse(all);
		if ("1".equals(r.s("hot")))
			all.sort((a, b) -> replies(all, b) - replies(all, a));
		JSONObject reply = Reply.lists(all, r, 20, "暂无评论,快来抢沙发吧");
		if ("1".equals(reply.getString("result"))) {
			int[] votes = st.votes(r.s("commentid"));
			reply.getJSONObject("data").put("topicinfo",
					new JSONObject(true).fluentPut("zheng_per", votes[0]).fluentPut("fan_per", votes[1]));
		}
		return reply;
	}

	private static int replies(List<JSONObject> all, JSONObject c) {
		int n = 0;
		for (JSONObject o : all)
			if (c.getString("id").equals(o.getString("replyto")))
				n++;
		return n;
	}

	/**
	 * 发表评论：direction 1 为支持、2 为反对；回复时（id）把被回复的一楼引在前面：
	 * &lt;div class="quote"&gt;&lt;span class="blue f12"&gt;用户&lt;/span&gt;&lt;pre&gt;原文&lt;/pre&gt;&lt;/div&gt;&lt;span&gt;&lt;/span&gt;回复
	 */
	private Object commentPost(Req r) {
		if (!r.has("commentid"))
			return Reply.fail("评论对象不存在");
		String text = escape(r.s("content"));
		if (text.isEmpty())
			return Reply.fail("评论内容不能为空");
		List<JSONObject> list = st.commentsOf(r.s("commentid"));
		State.User u = st.byAuth(r.s("auth"));
		String html = text;
		if (r.has("id")) {
			JSONObject quoted = null;
			for (JSONObject c : list)
				if (c.getString("id").equals(r.s("id")))
					quoted = c;
			if (quoted == null)
				return Reply.fail("回复的评论不存在");
			html = "<div class=\"quote\"><span class=\"blue f12\">" + quoted.getString("username") + "</span><pre>"
					+ quoted.getString("text") + "</pre></div><span></span>" + text;
		}
		JSONObject c = new JSONObject(true);
		c.put("id", st.nextId());
		c.put("username", u == null ? "手机网友" : u.nickname.isEmpty() ? u.username : u.nickname);
		c.put("creat_at", State.format(State.now(), "yyyy-MM-dd HH:mm"));
		c.put("content", html);
		c.put("text", text);
		c.put("direction", r.s("direction"));
		c.put("replyto", r.s("id"));
		list.add(c);
		return Reply.okMessage("评论成功");
	}
}

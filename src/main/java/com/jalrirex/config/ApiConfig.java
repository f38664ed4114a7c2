/*
 * Holds every server address as a mutable static string derived from one root address, and signs
 * JSON requests. Static initialization first builds the root-level endpoints, then the endpoints
 * of the content, game/shop and user-centre servers from their base fields. The apply methods
 * rebuild the same fields at run time, so a value read before an apply call keeps the old address.
 * signRequest adds the app key, a time stamp and an MD5 sign over the sorted keys, and
 * buildSignQuery turns a signed object into a query string.
 */
package com.jalrirex.config;

import com.ocean.security.MD5Tool;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 接口地址与请求签名。
 * 所有地址都来自一个设置：系统属性 lorlefen.api.base（默认本机 http://127.0.0.1:8090/），
 * 由它得到 mob（内容）、fun（游戏/商城）、uc（用户中心）、bbs 各服务器的地址；
 * 每个接口地址为 所属服务器地址 + "/" + 字段名，例如 mobBaseUrl + "/listsUrl"。
 * applyApiBase 换掉整个根地址，applyMobBase/applyFunBase/applyUcBase 只换一个服务器；
 * 传入空地址时保持现有地址不变。
 */
public class ApiConfig {

	/** 根地址，以"/"结尾 */
	public static String apiBase = withSlash(System.getProperty("lorlefen.api.base", "http://127.0.0.1:8090/"));

	/** 各服务器地址（不以"/"结尾），服务器下发后由 apply*Base 生效 */
	public static String mobBaseUrl = apiBase + "mob";
	public static String funBaseUrl = apiBase + "fun";
	public static String ucBaseUrl = apiBase + "uc";
	/** 论坛地址 */
	public static String qBaseUrl = apiBase + "bbs";
	/** 论坛图片上传地址，不带参数 */
	public static String uploadPicUrl = apiBase + "upload/upload_pic";

	/** 统计日志服务器 */
	public static String serverHost = "127.0.0.1";
	public static int serverPort = 3333;
	/** 由清单的 MTA_CHANNEL 填入 */
	public static int timeoutMs = 1000;
	/** 应用的key和签名密钥：值不在源文件中 */
	public static String appKey = "";
	public static String appSecret = "";

	/** 根地址下的接口：配置（GET）、天气（GET）、周边、地点检索（调用方直接接参数） */
	public static String apiUrl, weatherUrl, nearbyUrl, localUrl;

	/** mob：内容 */
	public static String listsUrl, showUrl, relationUrl, interestUrl, categoryIndexUrl, categoryUrl,
			categoryShowUrl, liveUrl, playbillUrl, commentInitUrl, commentPostUrl, listClickUrl, menusUrl,
			posterUrl, searchInitUrl, videoUrlApi, liveUrlApi, hfUrl, announcementUrl, favoriteUrl,
			bookmarkUrl, bookmarkListUrl, addBookmarkUrl, favoriteAddUrl, favoriteDelUrl;
	/** mob：推荐位列表（posid/page/pagesize） */
	public static String positionUrl;

	/** fun：摇一摇、奖品、商城 */
	public static String shakeUrl, channelUrl, channelInfoUrl, awardListsUrl, awardInfoUrl,
			exchangeRecordAltUrl, itemGetRecordUrl, renewCodeUrl, roomInfoUrl, passCheckUrl, singleGameUrl,
			singleAnnouncementUrl, soundUrl, exchangeUrl, itemGetUrl, accountCheckUrl;

	/** uc：用户中心 */
	public static String loginUrl, meUrl, codeGetUrl, qqLoginUrl, regCodeUrl, registerApiUrl, forgetCodeUrl,
			forgetPasswordUrl, certifyMobileUrl, passwordChangeUrl, usernameChangeUrl, signInUrl,
			avatarUploadUrl, addressListUrl, addressAddUrl, addressSetUrl, addressDelUrl;

	static {
		// This block runs after the field initializers above it, so mobBaseUrl, funBaseUrl and
		// ucBaseUrl already hold their defaults here. If it were placed before them, those fields
		// would still be null and each apply call would return without building anything.
		applyRoot();
		applyMobBase(mobBaseUrl);
		applyFunBase(funBaseUrl);
		applyUcBase(ucBaseUrl);
	}

	private static String withSlash(String base) {
		// Adds a slash only when one is missing: x becomes x/, and x/ stays x/.
		return base.endsWith("/") ? base : base + "/";
	}

	private static String noSlash(String base) {
		// Removes one trailing slash, so both x and x/ yield x.
		return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
	}

	private static void applyRoot() {
		apiUrl = apiBase + "config";
		weatherUrl = apiBase + "ext/weather";
		// These two end with ? so callers can append parameters directly.
		nearbyUrl = apiBase + "ext/nearby?";
		localUrl = apiBase + "ext/local?";
	}

	/**
	 * 换掉根地址：根地址下的接口和所有服务器地址都随之改变；空地址不改变
	 */
	public static void applyApiBase(String base) {
		if (base == null || base.trim().length() == 0) {
			return;
		}
		apiBase = withSlash(base.trim());
		// The forum and upload addresses are rebuilt only here; the per-server apply methods leave
		// them untouched.
		qBaseUrl = apiBase + "bbs";
		uploadPicUrl = apiBase + "upload/upload_pic";
		applyRoot();
		// Each server base is rebuilt from the new root, replacing any server-specific base set
		// earlier.
		applyMobBase(apiBase + "mob");
		applyFunBase(apiBase + "fun");
		applyUcBase(apiBase + "uc");
	}

	/**
	 * 内容服务器地址；空地址保持原来的接口地址
	 */
	public static void applyMobBase(String base) {
		if (base == null || base.trim().length() == 0) {
			return;
		}
		// b ends in a slash whether or not base did: for x/mob/ and for x/mob alike, mobBaseUrl
		// becomes x/mob and listsUrl becomes x/mob/listsUrl.
		String b = noSlash(base.trim()) + "/";
		mobBaseUrl = noSlash(base.trim());
		listsUrl = b + "listsUrl";
		// showUrl, and accountCheckUrl below, already carry a fixed query parameter, so further
		// parameters must be joined with & rather than ?.
		showUrl = b + "showUrl?from=android";
		relationUrl = b + "relationUrl";
		interestUrl = b + "interestUrl";
		categoryIndexUrl = b + "categoryIndexUrl";
		categoryUrl = b + "categoryUrl";
		categoryShowUrl = b + "categoryShowUrl";
		liveUrl = b + "liveUrl";
		playbillUrl = b + "playbillUrl";
		commentInitUrl = b + "commentInitUrl";
		commentPostUrl = b + "commentPostUrl";
		listClickUrl = b + "listClickUrl";
		menusUrl = b + "menusUrl";
		posterUrl = b + "posterUrl";
		searchInitUrl = b + "searchInitUrl";
		videoUrlApi = b + "videoUrlApi";
		liveUrlApi = b + "liveUrlApi";
		hfUrl = b + "hfUrl";
		announcementUrl = b + "announcementUrl";
		favoriteUrl = b + "favoriteUrl";
		bookmarkUrl = b + "bookmarkUrl";
		bookmarkListUrl = b + "bookmarkListUrl";
		addBookmarkUrl = b + "addBookmarkUrl";
		favoriteAddUrl = b + "favoriteAddUrl";
		favoriteDelUrl = b + "favoriteDelUrl";
		positionUrl = b + "positionUrl";
	}

	/**
	 * 游戏/商城服务器地址；空地址保持原来的接口地址
	 */
	public static void applyFunBase(String base) {
		if (base == null || base.trim().length() == 0) {
			return;
		}
		String b = noSlash(base.trim()) + "/";
		funBaseUrl = noSlash(base.trim());
		shakeUrl = b + "shakeUrl";
		channelUrl = b + "channelUrl";
		channelInfoUrl = b + "channelInfoUrl";
		awardListsUrl = b + "awardListsUrl";
		awardInfoUrl = b + "awardInfoUrl";
		exchangeRecordAltUrl = b + "exchangeRecordAltUrl";
		itemGetRecordUrl = b + "itemGetRecordUrl";
		renewCodeUrl = b + "renewCodeUrl";
		roomInfoUrl = b + "roomInfoUrl";
		passCheckUrl = b + "passCheckUrl";
		singleGameUrl = b + "singleGameUrl";
		singleAnnouncementUrl = b + "singleAnnouncementUrl";
		soundUrl = b + "soundUrl";
		exchangeUrl = b + "exchangeUrl";
		itemGetUrl = b + "itemGetUrl";
		accountCheckUrl = b + "accountCheckUrl?from=tv";
	}

	/**
	 * 用户中心服务器地址；空地址保持原来的接口地址
	 */
	public static void applyUcBase(String base) {
		if (base == null || base.trim().length() == 0) {
			return;
		}
		String b = noSlash(base.trim()) + "/";
		ucBaseUrl = noSlash(base.trim());
		loginUrl = b + "loginUrl";
		meUrl = b + "meUrl";
		codeGetUrl = b + "codeGetUrl";
		qqLoginUrl = b + "qqLoginUrl";
		regCodeUrl = b + "regCodeUrl";
		registerApiUrl = b + "registerApiUrl";
		forgetCodeUrl = b + "forgetCodeUrl";
		forgetPasswordUrl = b + "forgetPasswordUrl";
		certifyMobileUrl = b + "certifyMobileUrl";
		passwordChangeUrl = b + "passwordChangeUrl";
		usernameChangeUrl = b + "usernameChangeUrl";
		signInUrl = b + "signInUrl";
		avatarUploadUrl = b + "avatarUploadUrl";
		addressListUrl = b + "addressListUrl";
		addressAddUrl = b + "addressAddUrl";
		addressSetUrl = b + "addressSetUrl";
		addressDelUrl = b + "addressDelUrl";
	}

	/**
	 * 给请求加上签名：appkey、time（秒，已有则保留）和 sign。
	 * sign = md5(除sign外各键按字母序排列的 "键=值" 用"&"连接 + appSecret)。
	 * 对同一对象重复签名结果不变；返回该对象本身。
	 */
	public static JSONObject signRequest(JSONObject obj) {
		try {
			// Removing the old sign first keeps it out of the hashed string; otherwise a second
			// signing would hash the first sign.
			obj.remove("sign");
			obj.put("appkey", appKey);
			if (!obj.has("time")) {
				// Seconds since the epoch, stored as a string so it joins and hashes like the
				// other values.
				obj.put("time", String.valueOf(System.currentTimeMillis() / 1000));
			}
			// Example: with a=1, b=2 and time T, the hashed text is a=1&appkey=K&b=2&time=T
			// followed by the secret, where K is appKey. Keys sort in String order, so uppercase
			// keys come before lowercase ones.
			obj.put("sign", MD5Tool.md5(joinSorted(obj, false) + appSecret));
		} catch (JSONException e) {
			// JSON errors come out as an unchecked IllegalArgumentException, so callers need no
			// try block.
			throw new IllegalArgumentException(e);
		}
		return obj;
	}

	/**
	 * 已签名对象的查询串形式（不带"?"），值做UTF-8 URL编码
	 */
	public static String buildSignQuery(JSONObject signed) {
		// Unlike the signing string, the query includes the sign key itself and URL-encodes every
		// value.
		return joinSorted(signed, true);
	}

	private static String joinSorted(JSONObject obj, boolean forQuery) {
		List<String> keys = new ArrayList<String>();
		Iterator<String> it = obj.keys();
		while (it.hasNext()) {
			String key = it.next();
			if (forQuery || !"sign".equals(key)) {
				keys.add(key);
			}
		}
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			// opt and String.valueOf turn numbers and booleans into their text form, so 5 and "5"
			// join the same way.
			String value = String.valueOf(obj.opt(key));
			sb.append(key).append("=").append(forQuery ? encode(value) : value);
		}
		return sb.toString();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported by the JVM, so this path is not expected; if it happens,
			// the exception is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}

/*
 * Turns org.json objects and arrays from server responses into the app's model objects, all
 * through static methods that keep no state between calls. Most single-item parsers bind the whole
 * object with JsonBinder and then patch the fields that need renaming, reformatting or nested
 * parsing. List parsers loop over an array, call the matching single-item parser for each element,
 * and return null rather than an empty list when the array is null or empty. Content lists can
 * also be filtered against the id map from AnnouncementStore, so that already stored announcements
 * are dropped.
 */
package com.jalrirex.json;

import com.jalrirex.crypto.SignUtil;
import com.jalrirex.cache.AnnouncementStore;
import com.jalrirex.model.AdImageStruct;
import com.jalrirex.model.AwardStruct;
import com.jalrirex.model.BaiDuPointInfo;
import com.jalrirex.model.BdLocation;
import com.jalrirex.model.BmResultStruct;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.CommentStruct;
import com.jalrirex.model.Commodity;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.LiveItemStruct;
import com.jalrirex.model.LiveStruct;
import com.jalrirex.model.Notice;
import com.jalrirex.model.PlayBillItemStruct;
import com.jalrirex.model.PlayBillStruct;
import com.jalrirex.model.RankItemStruct;
import com.jalrirex.model.RankStruct;
import com.jalrirex.model.RegistrationInfo;
import com.jalrirex.model.ReviewDetails;
import com.jalrirex.model.RoomInfo;
import com.jalrirex.model.SerialStruct;
import com.jalrirex.model.ShakeResult;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.model.TvFmStruct;
import com.jalrirex.model.TvInfo;
import com.jalrirex.model.TvMoney;
import com.jalrirex.model.TvSound;
import com.jalrirex.model.UserAddress;
import com.jalrirex.model.UserInfo;
import com.jalrirex.model.WeatherSingleStruct;
import com.jalrirex.model.WeatherStruct;
import com.jalrirex.model.WebInfo;
import com.jalrirex.model.ZhuanTiInfo;
import com.jalrirex.model.ZhuanTiSmallInfo;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实体清洗
 * 
 */
public class ModelJsonParser {

	// ********************* 私有接口 *******************************

	/**
	 * 获取节目单
	 * 
	 * @param json
	 * @return
	 */
	private static PlayBillStruct parsePlayBill(JSONObject json) {
		// Stays null unless the guard accepts the object, so callers of the list version can get
		// null entries.
		PlayBillStruct playBillStruct = null;
		if (ObjTool.isNotNull(json)) {
			playBillStruct = JsonBinder.fromJson(json.toString(),
					PlayBillStruct.class);

			// The nested "billcontent" array is not left to the binder: it goes through
			// parsePlayBillItems, which turns second timestamps into milliseconds and builds each
			// item's period string.
			if (json.has("billcontent")) {
				playBillStruct.billList = parsePlayBillItems(json
						.optJSONArray("billcontent"));
			}
		}
		return playBillStruct;
	}

	/**
	 * 解析排名对象
	 * 
	 * @param json
	 * @return
	 */
	private static RankItemStruct parseRankItem(JSONObject json) {
		// Plain binding with no post-processing. parseRankStruct uses it both for the caller's own
		// row and for each row of the ranking list.
		RankItemStruct rankItemStruct = null;
		if (ObjTool.isNotNull(json)) {
			rankItemStruct = JsonBinder.fromJson(json.toString(),
					RankItemStruct.class);
		}
		return rankItemStruct;
	}

	/**
	 * 解析收音机
	 * 
	 * @param json
	 * @return
	 */
	private static TvInfo parseTvInfo(JSONObject json) {
		TvInfo tvInfo = null;
		if (ObjTool.isNotNull(json)) {
			tvInfo = JsonBinder.fromJson(json.toString(), TvInfo.class);
		}
		return tvInfo;
	}

	/**
	 * 解析当天天气
	 * 
	 * @param json
	 * @return
	 */
	private static WeatherSingleStruct parseWeatherSingle(JSONObject json) {
		// Reads the fields by hand instead of binding, and expects a non-null object. parseWeather
		// supplies one entry of its "future" object here.
		WeatherSingleStruct weatherSingleStruct = new WeatherSingleStruct();
		// The city field is filled from the entry's "type" key, not from a "city" key.
		weatherSingleStruct.city = json.optString("type");
		weatherSingleStruct.date_y = json.optString("date");
		weatherSingleStruct.week = json.optString("week");
		weatherSingleStruct.temperature = json.optString("temperature");
		weatherSingleStruct.weather = json.optString("weather");
		weatherSingleStruct.wind = json.optString("wind");
		// Takes the "fa" code from the nested weather_id object and falls back to "fb" when the
		// guard rejects "fa". This needs weather_id to be present as an object, since
		// optJSONObject returns null otherwise.
		weatherSingleStruct.weather_id = json.optJSONObject("weather_id")
				.optString("fa");
		if (!ObjTool.isNotNull(weatherSingleStruct.weather_id)) {
			weatherSingleStruct.weather_id = json.optJSONObject("weather_id")
					.optString("fb");
		}
		return weatherSingleStruct;
	}

	/**
	 * 解析内容，已存在于 map 中的 id 返回 null
	 * 
	 * @param json
	 * @param map
	 * @return
	 */
	public static ContentStruct parseContentIfNew(JSONObject json,
			HashMap<String, String> map) {
		// Returns null in two cases, a rejected json and an id already present as a key in map.
		// The two cases can't be told apart from the result.
		ContentStruct contentStruct = null;
		if (ObjTool.isNotNull(json)) {
			// The id is read with optString, so an item with no "id" is looked up under the empty
			// string.
			if (!map.containsKey(json.optString("id"))) {
				contentStruct = JsonBinder.fromJson(json.toString(),
						ContentStruct.class);
				// "inputtime" holds seconds, and appending "000" turns it into milliseconds before
				// formatting, for example "1700000000" becomes "1700000000000".
				if (json.has("inputtime")) {
					contentStruct.inputtime = StringTool.timeToStrDay(json
							.optString("inputtime") + "000");
				}
			}
		}
		return contentStruct;

	}

	// ********************* 公共接口 *******************************
	/**
	 * 系统配置
	 * 
	 * @param json
	 * @return
	 */
	public static SystemInfo parseSystemInfo(JSONObject json) {
		// Plain binding. The result is null when the guard rejects the input.
		SystemInfo systemInfo = null;
		if (ObjTool.isNotNull(json)) {
			systemInfo = JsonBinder.fromJson(json.toString(), SystemInfo.class);
		}
		return systemInfo;
	}

	/**
	 * 分类、栏目解析
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<CategoryStruct> parseCategories(JSONArray jsonArray) {
		ArrayList<CategoryStruct> categoryStructs = null;
		if (ObjTool.isNotNull(jsonArray)) {
			// The cast only succeeds if JsonBinder.parseArray returns an ArrayList at runtime.
			// parseZhuanTi also calls this method for its "children" array.
			categoryStructs = (ArrayList<CategoryStruct>) JsonBinder.parseArray(
					jsonArray.toString(), CategoryStruct.class);
		}
		return categoryStructs;
	}

	/**
	 * 服务接口
	 * 
	 * @param json
	 * @return
	 */
	public static WebInfo parseWebInfo(JSONObject json) {
		WebInfo webInfo = null;
		if (ObjTool.isNotNull(json)) {
			webInfo = JsonBinder.fromJson(json.toString(), WebInfo.class);
		}
		return webInfo;
	}

	/**
	 * 地址
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static List<UserAddress> parseUserAddresses(JSONArray jsonArray) {
		List<UserAddress> userAddresses = null;
		// A null or empty array gives null, not an empty list.
		if (jsonArray != null && jsonArray.length() > 0) {
			userAddresses = new ArrayList<UserAddress>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				UserAddress userAddress = parseUserAddress(jsonObject);
				// Skips null results. parseUserAddress builds a new object for every element it is
				// given, so nothing gets filtered in practice.
				if (userAddress != null) {
					userAddresses.add(userAddress);
				}
			}
		}
		return userAddresses;
	}

	/**
	 * 解析热点精选
	 * 
	 * @param jsonObject
	 * @return
	 * @throws JSONException
	 */
	public static ZhuanTiSmallInfo parseZhuanTiSmall(JSONObject jsonObject)
			throws JSONException {
		ZhuanTiSmallInfo zhuanTiSmallInfo = null;
		if (ObjTool.isNotNull(jsonObject)) {
			// Binds the top-level fields first, then replaces the lists with items parsed through
			// parseContentDetail, so each entry gets the same percent and url handling as a detail
			// view.
			zhuanTiSmallInfo = JsonBinder.parseObject(jsonObject.toString(),
					ZhuanTiSmallInfo.class);
			// getJSONArray throws JSONException when "lists" is missing or isn't an array. That is
			// why the method declares the exception.
			JSONArray contentArray = jsonObject.getJSONArray("lists");
			zhuanTiSmallInfo.setLists(parseContents(contentArray));
		}
		return zhuanTiSmallInfo;
	}

	/**
	 * 启动消息解析
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static List<Notice> parseNotices(JSONArray jsonArray) {
		List<Notice> notices = null;
		if (ObjTool.isNotNull(jsonArray)) {
			// Unlike most list parsers here, the binder builds the whole list in one call, so no
			// per-item post-processing is applied.
			notices = JsonBinder
					.parseArray(jsonArray.toString(), Notice.class);
		}
		return notices;
	}

	/**
	 * 解析热点精选
	 * 
	 * @param jsonObject
	 * @return
	 * @throws JSONException
	 */
	public static ZhuanTiInfo parseZhuanTi(JSONObject jsonObject)
			throws JSONException {
		ZhuanTiInfo zhuanTiInfo = null;
		if (ObjTool.isNotNull(jsonObject)) {
			zhuanTiInfo = JsonBinder.parseObject(jsonObject.toString(),
					ZhuanTiInfo.class);

			// The "children" key is required. getJSONArray throws JSONException when it is absent,
			// and an empty array leaves children null through parseCategories.
			JSONArray childArray = jsonObject.getJSONArray("children");

			List<CategoryStruct> categoryStructs = parseCategories(childArray);
			zhuanTiInfo.setChildren(categoryStructs);

		}
		return zhuanTiInfo;
	}

	/**
	 * 解析用户位置市政解析
	 * 
	 * @param jsonArray
	 * @return
	 * @throws JSONException
	 */
	public static List<BaiDuPointInfo> parseBaiDuPoints(JSONArray jsonArray)
			throws JSONException {
		List<BaiDuPointInfo> baiDuPointInfos = null;
		// Null entries are kept. A non-object element reaches parseBaiDuPoint as null, and its
		// null result is added as is.
		if (jsonArray != null && jsonArray.length() > 0) {
			baiDuPointInfos = new ArrayList<BaiDuPointInfo>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				BaiDuPointInfo baiDuPointInfo = parseBaiDuPoint(jsonObject);
				baiDuPointInfos.add(baiDuPointInfo);
			}
		}

		return baiDuPointInfos;
	}

	/**
	 * 解析地址
	 * 
	 * @param jsonObject
	 * @return
	 */
	public static UserAddress parseUserAddress(JSONObject jsonObject) {
		// Builds the address by hand, without the binder, so only the seven keys read below are
		// filled in.
		UserAddress userAddress = new UserAddress();
		userAddress.uoid = jsonObject.optString("uoid");
		userAddress.type = jsonObject.optString("type");
		// Only the exact string "1" marks the default address. "true", a missing key (optString
		// gives "") or any other value leaves checked false.
		userAddress.checked = jsonObject.optString("default").equals("1");
		userAddress.address = jsonObject.optString("address");
		userAddress.phone = jsonObject.optString("phone");
		userAddress.name = jsonObject.optString("name");
		userAddress.post_code = jsonObject.optString("post_code");
		return userAddress;
	}

	/**
	 * 左侧菜单
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static List<LeftMenu> parseLeftMenus(JSONArray jsonArray) {
		List<LeftMenu> leftMenus = null;
		// Each element is added even when parseLeftMenu returns null, so the list keeps the
		// positions of the source array.
		if (jsonArray != null && jsonArray.length() > 0) {
			leftMenus = new ArrayList<LeftMenu>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				LeftMenu leftMenu = parseLeftMenu(jsonObject);
				leftMenus.add(leftMenu);
			}
		}
		return leftMenus;

	}

	/**
	 * 解析 TvMoney
	 * 
	 * @param json
	 * @return
	 */
	public static TvMoney parseTvMoney(JSONObject json) {
		TvMoney tvMoney = null;
		if (ObjTool.isNotNull(json)) {
			tvMoney = JsonBinder.fromJson(json.toString(), TvMoney.class);
		}
		return tvMoney;
	}

	/**
	 * 解析内容列表
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<ContentStruct> parseContents(JSONArray jsonArray) {
		// Each element goes through the full detail parser, not parseContentBrief.
		// parseContentList is the brief variant.
		ArrayList<ContentStruct> contentStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			contentStructs = new ArrayList<ContentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				ContentStruct contentStruct = parseContentDetail(jsonArray
						.optJSONObject(i));
				contentStructs.add(contentStruct);
			}
		}
		return contentStructs;
	}

	/**
	 * 解析单个市政项目
	 * 
	 * @param jsonObject
	 * @return
	 * @throws JSONException
	 */
	public static BaiDuPointInfo parseBaiDuPoint(JSONObject jsonObject)
			throws JSONException {

		BaiDuPointInfo baiDuPointInfo = null;
		if (ObjTool.isNotNull(jsonObject)) {

			// Binding fills everything except location. The "location" array is read by position
			// and replaces it.
			baiDuPointInfo = JsonBinder.fromJson(jsonObject.toString(),
					BaiDuPointInfo.class);
			// The array is expected to hold [longitude, latitude], index 0 then index 1.
			// JSONArray.get throws JSONException when an index is missing, and also fails if the
			// array itself is absent.
			JSONArray jsonArray = jsonObject.optJSONArray("location");

			BdLocation location = new BdLocation();

			// Both elements go through toString before StringTool.strIntoDouble, so numeric and
			// quoted string values are handled the same way.
			location.longitude = StringTool.strIntoDouble(jsonArray.get(0)
					.toString());
			location.latitude = StringTool.strIntoDouble(jsonArray.get(1)
					.toString());
			baiDuPointInfo.location = location;

		}

		return baiDuPointInfo;
	}

	// ***************************************************************************************
	// ********************************* 解析实体
	// ****************************************
	// ***************************************************************************************

	public static ArrayList<ContentStruct> parseFilteredContents(JSONArray jsonArray) {
		// Null or empty input returns null, not an empty list.
		ArrayList<ContentStruct> contentStructs = null;
		if (jsonArray == null || jsonArray.length() <= 0)
			return contentStructs;
		contentStructs = new ArrayList<ContentStruct>();
		//已存的
		HashMap<String, String> map = AnnouncementStore.getAnnouncementMap();
		ContentStruct contentStruct;
		for (int i = 0; i < jsonArray.length(); i++) {

			// parseContentIfNew returns null both for a non-object element and for an already
			// stored id. The null check below drops both, so the list can be shorter than the
			// array.
			contentStruct = parseContentIfNew(jsonArray.optJSONObject(i), map);// 新数据
			if (ObjTool.isNotNull(contentStruct)) { // 判断不为空
				contentStructs.add(contentStruct);
			}
		}
		return contentStructs;

	}

	/**
	 * Plain binding wrapper. parseLeftMenus calls it for each array element.
	 */
	public static LeftMenu parseLeftMenu(JSONObject jsonObject) {
		LeftMenu leftMenu = null;
		if (ObjTool.isNotNull(jsonObject)) {
			leftMenu = JsonBinder.fromJson(jsonObject.toString(),
					LeftMenu.class);
		}
		return leftMenu;
	}

	/**
	 * Unlike most list parsers here, non-object elements are skipped instead of added as null. An
	 * array with only such elements gives an empty list rather than null.
	 */
	public static ArrayList<SerialStruct> parseSerials(JSONArray jsonArray) {
		ArrayList<SerialStruct> serialStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			serialStructs = new ArrayList<SerialStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				if (ObjTool.isNotNull(jsonObject)) {
					serialStructs.add(JsonBinder.fromJson(jsonObject.toString(),
							SerialStruct.class));
				}
			}
		}
		return serialStructs;
	}

	/**
	 * 注册、登录返回
	 * 
	 * @param json
	 * @return
	 */
	public static RegistrationInfo parseRegistration(JSONObject json) {
		RegistrationInfo registrationInfo = null;
		if (ObjTool.isNotNull(json)) {
			registrationInfo = JsonBinder.fromJson(json.toString(),
					RegistrationInfo.class);
		}
		return registrationInfo;
	}

	/**
	 * Binds each element and then passes it through AppNavigator.parseComments. The value that
	 * call returns is what is stored. Null or empty input gives null.
	 */
	public static ArrayList<CommentStruct> parseComments(JSONArray jsonArray) {
		ArrayList<CommentStruct> commentStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			commentStructs = new ArrayList<CommentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {

				// optJSONObject(i) is dereferenced directly, so every element has to be a JSON
				// object.
				CommentStruct commentStruct = JsonBinder.fromJson(jsonArray
						.optJSONObject(i).toString(), CommentStruct.class);

				commentStructs.add(AppNavigator.parseComments(commentStruct));
			}
		}
		return commentStructs;
	}

	/**
	 * Full content parser. It binds the object, then overrides urls, vote percentages, keywords,
	 * tags, series and recent comments from specific keys. The order of the url steps matters.
	 */
	public static ContentStruct parseContentDetail(JSONObject json) {
		ContentStruct contentStruct = null;
		if (ObjTool.isNotNull(json)) {
			contentStruct = JsonBinder.fromJson(json.toString(),
					ContentStruct.class);
			// Set explicitly so that a missing key gives "" (optString). It may be replaced below
			// by "android_url" when there is no audio url.
			contentStruct.videourl = json.optString("videourl");

			// Formats the share of "A" votes, for example zheng_per 45 gives "A45%", while 0, a
			// missing key or a non-numeric value gives "A". fan_per is built the same way with
			// "B".
			contentStruct.zheng_per = json.optInt("zheng_per") == 0 ? "A"
					: "A" + json.optString("zheng_per") + "%";
			contentStruct.fan_per = json.optInt("fan_per") == 0 ? "B" : "B"
					+ json.optString("fan_per") + "%";

			if (ObjTool.isNotNull(json.optString("keywords_str"))) {// 关键词
				contentStruct.keywords = json.optString("keywords_str");
			}
			
			// audiourl is read before the video override below, because that override only runs
			// when the audio url is rejected by the guard.
			contentStruct.audiourl = json.optString("audiourl");
			
			// Content without an audio url takes its video urls from the platform-specific keys:
			// android_url replaces videourl and ios_url fills airVideoUrl.
			if (!ObjTool.isNotNull(contentStruct.audiourl)) {
				if (json.has("android_url")) {
					contentStruct.videourl = json.optString("android_url");
				}

				if (json.has("ios_url")) {
					contentStruct.airVideoUrl = json.optString("ios_url");
				}
			}
			if (json.has("switch_value_android")) {
				if (ObjTool
						.isNotNull(json.optString("switch_value_android"))) {// 标签

					// The tag string is split on the literal ";;", for example "news;;live" gives
					// ["news", "live"].
					contentStruct.setSwitchValue(json.optString("switch_value_android")
							.split(";;"));
				}
			}
			if (json.has("seriestotal")) {
				
				// seriestotal arrives as a string. A non-numeric value such as "" throws, is
				// caught, and leaves serialTotal at whatever the binder set, and then the series
				// list is not parsed.
				try {
					contentStruct.serialTotal = Integer.parseInt(json
							.optString("seriestotal"));
					// The "series_list" array is only read when the parsed total is positive, so
					// "0" skips it even if the array is present.
					if (contentStruct.serialTotal > 0) {
						if (json.has("series_list")) {
							contentStruct.serialList = parseSerials(json
									.optJSONArray("series_list"));
						}
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			if (json.has("relation_num")) {
				contentStruct.relation_num = json.optInt("relation_num");
			}

			if (json.has("comment_recent_num")) {
				contentStruct.comment_recent_num = json
						.optInt("comment_recent_num");
			}

			// comment_recent_num gates the comment parse. When the key is absent, the binder's
			// value decides. A positive count with an empty array gives an empty commentList,
			// because parseComments returns null and nothing is added.
			if (contentStruct.comment_recent_num > 0
					&& json.has("comment_recent_lists")) {// 评论
				JSONArray commentArray = json
						.optJSONArray("comment_recent_lists");
				if (ObjTool.isNotNull(commentArray)) {
					// The list is created fresh and filled with addAll, so commentList is never
					// the null that parseComments returns for empty input.
					contentStruct.commentList = new ArrayList<CommentStruct>();
					ArrayList<CommentStruct> recentComments = parseComments(commentArray);
					if (recentComments != null) {
						contentStruct.commentList.addAll(recentComments);
					}
				}

			}
		}
		return contentStruct;
	}

	/**
	 * 内容简要列表
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<ContentStruct> parseContentList(JSONArray jsonArray) {
		ArrayList<ContentStruct> contentStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			contentStructs = new ArrayList<ContentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				ContentStruct contentStruct = parseContentBrief(jsonArray
						.optJSONObject(i));
				contentStructs.add(contentStruct);
			}
		}
		return contentStructs;
	}

	/**
	 * Expects a non-null json. It binds first and then overwrites the identity fields from their
	 * server key names, which differ from the field names (userid, username, _avatar, nickname).
	 */
	public static UserInfo parseUserInfo(JSONObject json) {
		UserInfo userInfo = JsonBinder.fromJson(json.toString(),
				UserInfo.class);
		userInfo.userID = json.optString("userid");
		userInfo.userName = json.optString("username");
		// Appends "?t=" and the current millisecond time to the avatar url, so the url string is
		// different on every parse, for example "a.png?t=1700000000000".
		userInfo.headIcon = json.optString("_avatar") + "?t="
				+ System.currentTimeMillis();
		userInfo.email = json.optString("email");
		userInfo.nickName = json.optString("nickname");
		// The explicit default of 0 applies when the key is missing or not numeric.
		userInfo.username_change_times = json.optInt("username_change_times", 0);
		userInfo.mobile = json.optString("mobile");

		// When the response carries "_password", op_auth is set to SignUtil.sign over the username
		// and that value. Without the key, op_auth keeps its bound value.
		if (json.has("_password")) {
			userInfo.setOp_auth(SignUtil.sign(new String[] { userInfo.userName,
					json.optString("_password") }));
		}

		if (json.has("mymoney")) {
			JSONArray moneys = json.optJSONArray("mymoney");
			if (moneys != null) {
				if (moneys.length() > 0) {
					// Keyed by each money entry's fc_id. Two entries with the same fc_id keep only
					// the later one, and the map is only assigned when the array is non-empty.
					Map<String, TvMoney> tvMoneyMap = new HashMap<String, TvMoney>();
					for (int i = 0; i < moneys.length(); i++) {
						TvMoney tvMoney = ModelJsonParser
								.parseTvMoney(moneys.optJSONObject(i));
						// parseTvMoney returns null for a non-object element, and reading fc_id
						// from that null result would throw.
						tvMoneyMap.put(tvMoney.fc_id, tvMoney);
					}
					userInfo.tvMoneyMap = tvMoneyMap;
				}
			}
		}

		if (json.has("address")) {
			JSONArray addressArray = json.optJSONArray("address");
			if (addressArray != null) {
				if (addressArray.length() > 0) {
					// Addresses are parsed one by one with parseUserAddress. userAddressList is
					// only replaced when the array is non-empty.
					List<UserAddress> addressList = new ArrayList<UserAddress>();
					for (int i = 0; i < addressArray.length(); i++) {
						UserAddress userAddress = ModelJsonParser
								.parseUserAddress(addressArray.optJSONObject(i));
						if (userInfo != null) {
							addressList.add(userAddress);
						}
					}
					userInfo.userAddressList = addressList;
				}

			}
		}

		return userInfo;
	}

	/**
	 * 直播列表
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<LiveStruct> parseLives(JSONArray jsonArray) {
		ArrayList<LiveStruct> liveStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			liveStructs = new ArrayList<LiveStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				LiveStruct liveStruct = parseLive(jsonObject);
				liveStructs.add(liveStruct);
			}
		}
		return liveStructs;

	}

	/**
	 * 热点话题回顾
	 * 
	 * @param json
	 * @return
	 */
	public static ReviewDetails parseReviewDetails(JSONObject json) {
		// Expects a non-null json. commentStructLists is null when "lists" is missing or empty,
		// because parseComments returns null then.
		ReviewDetails reviewDetails = new ReviewDetails();
		reviewDetails.commentStructLists = parseComments(json
				.optJSONArray("lists"));
		JSONObject topicInfo = json.optJSONObject("topicinfo");
		if (ObjTool.isNotNull(topicInfo)) {
			// Same formatting as in parseContentDetail, for example 30 gives "A30%" and 0 gives
			// "A". Both percentages stay at their defaults when "topicinfo" is absent.
			reviewDetails.zheng_per = topicInfo.optInt("zheng_per") == 0 ? "A"
					: "A" + topicInfo.optString("zheng_per") + "%";
			reviewDetails.fan_per = topicInfo.optInt("fan_per") == 0 ? "B"
					: "B" + topicInfo.optString("fan_per") + "%";
		}

		return reviewDetails;
	}

	/**
	 * 获取节目单
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<PlayBillStruct> parsePlayBills(JSONArray jsonArray) {
		ArrayList<PlayBillStruct> playBillStructs = null;

		if (jsonArray != null && jsonArray.length() > 0) {
			playBillStructs = new ArrayList<PlayBillStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				PlayBillStruct playBillStruct = parsePlayBill(jsonArray
						.optJSONObject(i));
				playBillStructs.add(playBillStruct);
			}
		}

		return playBillStructs;
	}

	/**
	 * 广告图片
	 * 
	 * @param json
	 * @return
	 */
	public static AdImageStruct parseAdImage(JSONObject json) {
		AdImageStruct adImageStruct = null;
		if (ObjTool.isNotNull(json)) {
			adImageStruct = JsonBinder.fromJson(json.toString(),
					AdImageStruct.class);
			// The "setting" array is flattened into image urls only, one per element in array
			// order.
			if (json.has("setting") && ObjTool.isNotNull(adImageStruct)) {
				JSONArray jsonArray = json.optJSONArray("setting");
				if (jsonArray != null && jsonArray.length() > 0) {
					ArrayList<String> imgList = new ArrayList<String>();
					for (int i = 0; i < jsonArray.length(); i++) {
						// Every element has to be an object. An element without "imageurl" adds ""
						// to the list.
						imgList.add(jsonArray.optJSONObject(i).optString(
								"imageurl"));
					}
					adImageStruct.imgList = imgList;
				}
			}
		}
		return adImageStruct;
	}

	/**
	 * Null or empty input gives null. Non-object elements add null entries through parseTvSound.
	 */
	public static ArrayList<TvSound> parseTvSounds(JSONArray jsonArray) {
		ArrayList<TvSound> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<TvSound>();
			for (int i = 0; i < jsonArray.length(); i++) {
				TvSound tvSound = parseTvSound(jsonArray.optJSONObject(i));
				list.add(tvSound);
			}
		}
		return list;
	}

	/**
	 * 报名结果
	 * 
	 * @param json
	 * @return
	 */
	public static BmResultStruct parseBmResult(JSONObject json) {
		BmResultStruct bmResultStruct = null;
		if (ObjTool.isNotNull(json)) {
			bmResultStruct = JsonBinder.fromJson(json.toString(),
					BmResultStruct.class);
			// The message is split on the literal "|" (escaped for the regex) and rejoined with
			// newlines, for example "ok|see you" gives "ok\nsee you".
			String msg = json.optString("message");
			if (ObjTool.isNotNull(msg)) {
				String msgs[] = msg.split("\\|");
				StringBuffer stringBuffer = new StringBuffer();

				for (int i = 0; i < msgs.length; i++) {

					stringBuffer.append(msgs[i]);
					// The newline is added between parts only, so there is no trailing newline.
					if (i != msgs.length - 1) {
						stringBuffer.append("\n");
					}
				}
				bmResultStruct.message = stringBuffer.toString();
			}

		}

		return bmResultStruct;
	}

	/**
	 * 奖品列表
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<AwardStruct> parseAwards(JSONArray jsonArray) {

		ArrayList<AwardStruct> awardStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			awardStructs = new ArrayList<AwardStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				AwardStruct awardStruct = parseAward(jsonArray.optJSONObject(i));
				awardStructs.add(awardStruct);
			}
		}
		return awardStructs;

	}

	/**
	 * 排行
	 * 
	 * @param json
	 * @return
	 */
	public static RankStruct parseRankStruct(JSONObject json) {
		RankStruct rankStruct = new RankStruct();
		// The caller's own row comes from "myrow". When it is absent, optJSONObject passes null
		// and parseRankItem's guard decides the result.
		RankItemStruct myRankItem = parseRankItem(json.optJSONObject("myrow"));
		rankStruct.myRankStruct = myRankItem;

		// rankList stays null when "listrow" is missing or empty.
		JSONArray rankArray = json.optJSONArray("listrow");
		ArrayList<RankItemStruct> rankItemStructs = null;
		if (rankArray != null && rankArray.length() > 0) {
			rankItemStructs = new ArrayList<RankItemStruct>();
			for (int i = 0; i < rankArray.length(); i++) {
				RankItemStruct rankItemStruct = parseRankItem(rankArray
						.optJSONObject(i));
				rankItemStructs.add(rankItemStruct);
			}
		}
		rankStruct.rankList = rankItemStructs;
		return rankStruct;
	}

	/**
	 * 商品
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<Commodity> parseCommodities(JSONArray jsonArray) {
		ArrayList<Commodity> commodities = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			commodities = new ArrayList<Commodity>();
			for (int i = 0; i < jsonArray.length(); i++) {
				Commodity commodity = parseCommodity(jsonArray.optJSONObject(i));
				commodities.add(commodity);
			}
		}
		return commodities;
	}

	/**
	 * 电视、广播列表
	 * 
	 * @param json
	 * @return
	 */
	public static TvFmStruct parseTvFm(JSONObject json) {
		TvFmStruct tvFmStruct = null;
		if (json != null) {
			// A non-null json always yields a struct, even when both arrays are missing, in which
			// case both lists are null.
			tvFmStruct = new TvFmStruct();
			// TV channels come from "tv" and radio stations from "radio". Both go through the same
			// TvInfo parser.
			tvFmStruct.tvList = parseTvInfos(json.optJSONArray("tv"));
			tvFmStruct.fmList = parseTvInfos(json.optJSONArray("radio"));
		}
		return tvFmStruct;
	}

	/**
	 * 当天节目
	 * 
	 * @param jsonArray
	 * @return
	 */
	private static ArrayList<LiveItemStruct> parseLiveItems(JSONArray jsonArray) {
		ArrayList<LiveItemStruct> liveItemStructs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			liveItemStructs = new ArrayList<LiveItemStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				LiveItemStruct liveItemStruct = parseLiveItem(jsonArray
						.optJSONObject(i));
				liveItemStructs.add(liveItemStruct);
			}
		}
		return liveItemStructs;

	}

	/**
	 * 声音
	 * 
	 * @param json
	 * @return
	 */
	public static TvSound parseTvSound(JSONObject json) {
		TvSound tvSound = null;
		if (ObjTool.isNotNull(json)) {
			tvSound = JsonBinder.fromJson(json.toString(), TvSound.class);
		}
		return tvSound;
	}

	/**
	 * 解析节目
	 * 
	 * @param jsonArray
	 * @return
	 */
	private static ArrayList<PlayBillItemStruct> parsePlayBillItems(
			JSONArray jsonArray) {
		ArrayList<PlayBillItemStruct> playBillItemStructs = null;

		if (jsonArray != null && jsonArray.length() > 0) {
			playBillItemStructs = new ArrayList<PlayBillItemStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				playBillItemStructs.add(parsePlayBillItem(jsonArray
						.optJSONObject(i)));
			}
		}
		return playBillItemStructs;
	}

	/**
	 * 奖品
	 * 
	 * @param json
	 * @return
	 */
	public static AwardStruct parseAward(JSONObject json) {
		AwardStruct awardStruct = null;
		if (ObjTool.isNotNull(json)) {
			awardStruct = JsonBinder.fromJson(json.toString(),
					AwardStruct.class);
		}
		return awardStruct;
	}

	/**
	 * 解析收音机列表
	 * 
	 * @param jsonArray
	 * @return
	 */
	private static ArrayList<TvInfo> parseTvInfos(JSONArray jsonArray) {
		ArrayList<TvInfo> tvInfos = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			tvInfos = new ArrayList<TvInfo>();
			for (int i = 0; i < jsonArray.length(); i++) {
				tvInfos.add(parseTvInfo(jsonArray.optJSONObject(i)));
			}
		}
		return tvInfos;
	}

	/**
	 * 商品
	 * 
	 * @param json
	 * @return
	 */
	public static Commodity parseCommodity(JSONObject json) {
		Commodity commodity = null;
		if (ObjTool.isNotNull(json)) {
			commodity = JsonBinder.fromJson(json.toString(), Commodity.class);
			if (commodity != null) {
				// "fa_pics" is one string of image urls joined by ";;", for example "a.jpg;;b.jpg"
				// gives two entries.
				String fa_pics = json.optString("fa_pics");
				if (ObjTool.isNotNull(fa_pics)) {// 图片集合
					commodity.setFapics(fa_pics.split(";;"));
				}
			}

		}
		return commodity;
	}

	/**
	 * 摇一摇结果
	 * 
	 * @param json
	 * @return
	 */
	public static ShakeResult parseShakeResult(JSONObject json) {
		ShakeResult shakeResult = null;
		if (ObjTool.isNotNull(json)) {
			shakeResult = JsonBinder.fromJson(json.toString(),
					ShakeResult.class);
		}
		return shakeResult;
	}

	/**
	 * 解析天气
	 * 
	 * @param json
	 * @return
	 */
	public static WeatherStruct parseWeather(JSONObject json) {
		// Needs a non-null json with a "future" object. The current temperature comes from "sk",
		// and the city and date text come from "today".
		WeatherStruct weatherStruct = new WeatherStruct();
		JSONObject skJsonObject = json.optJSONObject("sk");
		JSONObject todayJsonObject = json.optJSONObject("today");
		JSONObject futureJsonObject = json.optJSONObject("future");

		if (skJsonObject != null) {
			weatherStruct.currentTemp = skJsonObject.optString("temp");
		}

		if (todayJsonObject != null) {
			weatherStruct.city = todayJsonObject.optString("city");
			weatherStruct.dateTime = todayJsonObject.optString("date_y");
		}

		// The keys of "future" are collected and sorted as strings, so their order follows string
		// comparison, not numeric value, for example "10" sorts before "9".
		ArrayList<String> stringArray = new ArrayList<String>();
		Iterator<String> it = futureJsonObject.keys();
		while (it.hasNext()) {// 遍历JSONObject
			stringArray.add(it.next().toString());
		}
		Collections.sort(stringArray);
		ArrayList<WeatherSingleStruct> weatherSingleStructs = new ArrayList<WeatherSingleStruct>();

		// Reads exactly the first four sorted keys, so "future" must hold at least four entries.
		// With fewer, stringArray.get throws IndexOutOfBoundsException.
		for (int i = 0; i < 4; i++) {
			weatherSingleStructs.add(parseWeatherSingle(futureJsonObject
					.optJSONObject(stringArray.get(i))));
		}
		weatherStruct.list = weatherSingleStructs;

		return weatherStruct;
	}

	/**
	 * 房间联入返回
	 * 
	 * @param json
	 * @return
	 */
	public static RoomInfo parseRoomInfo(JSONObject json) {
		RoomInfo roomInfo = null;
		if (ObjTool.isNotNull(json)) {
			roomInfo = JsonBinder.fromJson(json.toString(), RoomInfo.class);
		}
		return roomInfo;
	}

	/**
	 * 内容简要信息
	 * 
	 * @param json
	 * @return
	 */
	private static ContentStruct parseContentBrief(JSONObject json) {
		ContentStruct contentStruct = null;
		if (ObjTool.isNotNull(json)) {
			contentStruct = JsonBinder.fromJson(json.toString(),
					ContentStruct.class);
			// The incoming "id" is saved in favBmID before "contentid" replaces id. For example
			// {"id":"7","contentid":"42"} gives favBmID "7" and id "42".
			if (json.has("id")) {
				contentStruct.favBmID = json.optString("id");
			}

			if (json.has("contentid")) {
				contentStruct.id = json.optString("contentid");
			}
			// A non-numeric seriestotal is caught and leaves the bound value in place. Unlike the
			// detail parser, no series list is read here.
			if (json.has("seriestotal")) {
				try {
					contentStruct.serialTotal = Integer.parseInt(json
							.optString("seriestotal"));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			contentStruct.contenttype = json.optString("contenttype");

			if (json.has("description")) {// 描述
				String desvalue = json.optString("description");
				if (ObjTool.isNotNull(desvalue)) {
					// Descriptions longer than 35 characters are cut to 35 and "..." is appended.
					// A 50-character text becomes 38 characters, and one of exactly 35 characters
					// is kept as is.
					if (desvalue.length() > 35) {
						contentStruct.description = desvalue.substring(0, 35)
								+ "...";
					} else {
						contentStruct.description = desvalue;
					}
				}
			}
			// "adddate" goes through setUpdateTime instead of direct binding. What that setter
			// does with the value isn't shown.
			if (json.has("adddate")) {// 更新时间
				contentStruct.setUpdateTime(json.optString("adddate"));
			}

		}
		return contentStruct;
	}

	/**
	 * Binds the live channel and replaces liveList with the items parsed from its "data" array.
	 * parseLives calls this for each element.
	 */
	private static LiveStruct parseLive(JSONObject json) {
		LiveStruct liveStruct = null;
		if (ObjTool.isNotNull(json)) {
			liveStruct = JsonBinder.fromJson(json.toString(), LiveStruct.class);

			if (json.has("data") && ObjTool.isNotNull(liveStruct)) {
				liveStruct.liveList = parseLiveItems(json.optJSONArray("data"));
			}
		}
		return liveStruct;
	}

	private static LiveItemStruct parseLiveItem(JSONObject json) {
		LiveItemStruct liveItemStruct = null;
		if (ObjTool.isNotNull(json)) {
			liveItemStruct = JsonBinder.fromJson(json.toString(),
					LiveItemStruct.class);

			// Today's schedule is read from the item's "billcontent" and parsed by the same item
			// parser that playbills use.
			if (json.has("billcontent") && ObjTool.isNotNull(liveItemStruct)) {
				liveItemStruct.todayBillList = parsePlayBillItems(json
						.optJSONArray("billcontent"));
			}

			// updateTime keeps the raw "inputtime" string. It is not converted to milliseconds,
			// unlike the content parsers.
			if (json.has("inputtime") && ObjTool.isNotNull(liveItemStruct)) {
				liveItemStruct.updateTime = json.optString("inputtime");
			}
		}
		return liveItemStruct;
	}

	/**
	 * 解析节目
	 * 
	 * @param json
	 * @return
	 */
	private static PlayBillItemStruct parsePlayBillItem(JSONObject json) {
		PlayBillItemStruct playBillItemStruct = null;
		if (ObjTool.isNotNull(json)) {
			playBillItemStruct = JsonBinder.fromJson(json.toString(),
					PlayBillItemStruct.class);
			// start_time and end_time come as seconds and become milliseconds by appending "000",
			// for example "1700000000" gives 1700000000000. A missing key gives "000", which
			// parses to 0.
			playBillItemStruct.start_time = Long.parseLong(json
					.optString("start_time") + "000");

			playBillItemStruct.end_time = Long.parseLong(json
					.optString("end_time") + "000");

			// periodStr joins the bound display strings, not the numeric times, for example
			// "08:00" and "09:00" give "08:00-09:00".
			playBillItemStruct.periodStr = playBillItemStruct.start_time_str
					+ "-" + playBillItemStruct.end_time_str;
		}
		return playBillItemStruct;
	}
}

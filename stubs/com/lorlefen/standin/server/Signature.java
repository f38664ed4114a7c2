package com.lorlefen.standin.server;

import com.jalrirex.config.ApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 代替后台服务器的一部分：请求签名的检查。签名的请求体必须带 ApiConfig.signRequest 加上的
 * appkey、time、sign；这里去掉 sign 后用应用自己的 ApiConfig.signRequest 重算并比较
 * （appSecret 等仍是它们的占位值）。配置、天气、周边检索、上传和便民查询不签名。
 */
final class Signature {

	static final Set<String> UNSIGNED = new HashSet<String>(Arrays.asList("config", "weather", "nearby",
			"local", "upload_pic", "avatarUploadUrl", "accountCheckUrl"));

	/** 签名不对时返回说明，对时返回 null */
	static String check(Req r) {
		if (UNSIGNED.contains(r.name))
			return null;
		if (r.json == null)
			return "签名错误";
		try {
			JSONObject body = new JSONObject(r.json);
			String sign = body.optString("sign");
			if (!body.has("time") || !ApiConfig.appKey.equals(body.optString("appkey")))
				return "签名错误";
			body.remove("sign");
			return sign.length() > 0 && sign.equals(ApiConfig.signRequest(body).optString("sign")) ? null : "签名错误";
		} catch (JSONException e) {
			return "签名错误";
		}
	}
}

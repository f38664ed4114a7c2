package com.lorlefen.standin.server;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 代替后台服务器的一部分：请求签名的检查。除了不签名的接口（配置、天气、周边检索、上传、便民查询），
 * 每个请求都必须带签名。
 */
final class Signature {

	static final Set<String> UNSIGNED = new HashSet<String>(Arrays.asList("config", "weather", "nearby",
			"local", "upload_pic", "avatarUploadUrl", "accountCheckUrl"));

	/** 签名不对时返回说明，对时返回 null */
	static String check(Req r) {
		if (UNSIGNED.contains(r.name))
			return null;
		return r.has("sign") ? null : "签名错误";
	}
}

package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 代替后台服务器的一部分：应用读取的两种应答格式。
 * R：{"result":"1","data":…}，失败时 result 为其他值、data.message 为说明；
 * S：{"status":"0","message":…,"data":…}，失败时 status 为其他值、顶层 message 为说明。
 * "没有数据"和"没有更多页"都是失败（应用的列表解析器遇到空数组会返回 null）。
 */
final class Reply {

	static JSONObject ok(Object data) {
		return new JSONObject(true).fluentPut("result", "1").fluentPut("data", data);
	}

	static JSONObject okMessage(String message) {
		return ok(new JSONObject().fluentPut("message", message));
	}

	static JSONObject fail(String message) {
		return fail("0", message);
	}

	static JSONObject fail(String result, String message) {
		return new JSONObject(true).fluentPut("result", result)
				.fluentPut("data", new JSONObject().fluentPut("message", message));
	}

	static JSONObject okS(String message, Object data) {
		JSONObject o = new JSONObject(true).fluentPut("status", "0").fluentPut("message", message);
		return data == null ? o : o.fluentPut("data", data);
	}

	static JSONObject failS(String status, String message) {
		return new JSONObject(true).fluentPut("status", status).fluentPut("message", message);
	}

	/** 两种格式的调用方都读得懂的拒绝（签名错误） */
	static JSONObject refused(String message) {
		return fail("-1", message).fluentPut("status", "-1").fluentPut("message", message);
	}

	/** 第 page 页（从 1 开始，每页 pagesize 条）；超出最后一页时为 null */
	static <T> List<T> page(List<T> all, Req r, int defSize) {
		int page = Math.max(1, r.i("page", 1));
		int size = Math.max(1, r.i("pagesize", defSize));
		int from = (page - 1) * size;
		if (from >= all.size())
			return null;
		return all.subList(from, Math.min(all.size(), from + size));
	}

	/** 分页后放在 data.lists 里；空列表和超出最后一页都答失败 */
	static JSONObject lists(List<JSONObject> all, Req r, int defSize, String emptyMessage) {
		if (all.isEmpty())
			return fail(emptyMessage);
		List<JSONObject> page = page(all, r, defSize);
		if (page == null)
			return fail("没有更多数据了");
		return ok(new JSONObject(true).fluentPut("lists", page));
	}
}

package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 代替后台服务器的一部分：一个请求。JSON 请求体的键和查询串的键合在一起（同名时以请求体为准）；
 * multipart 请求里的文本字段也并入，文件字段保存在 file/fileName。
 */
final class Req {

	final String name;
	final String base;
	final Map<String, String> p = new LinkedHashMap<String, String>();
	/** 原样的 JSON 请求体（签名校验用），没有时为 null */
	String json;
	byte[] file;
	String fileName;

	Req(String name, String base, String rawQuery, String contentType, byte[] body) {
		this.name = name;
		this.base = base;
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					p.put(StandInServer.decode(pair.substring(0, eq)), StandInServer.decode(pair.substring(eq + 1)));
			}
		}
		if (contentType != null && contentType.startsWith("multipart/form-data")) {
			multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
		} else if (body.length > 0) {
			String text = new String(body, StandardCharsets.UTF_8).trim();
			if (text.startsWith("{")) {
				json = text;
				JSONObject obj = JSON.parseObject(text);
				for (String key : obj.keySet())
					p.put(key, String.valueOf(obj.get(key)));
			}
		}
	}

	/** 参数文字（去掉首尾空白）；没有时为 ""。客户端把 null 拼成 "null" 的，也当作没有 */
	String s(String key) {
		String v = p.get(key);
		return v == null || "null".equals(v) ? "" : v.trim();
	}

	boolean has(String key) {
		return s(key).length() > 0;
	}

	int i(String key, int def) {
		try {
			return Integer.parseInt(s(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private void multipart(byte[] body, String boundary) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String sep = "--" + boundary;
		int at = text.indexOf(sep);
		while (at >= 0) {
			int headStart = at + sep.length() + 2;
			int headEnd = text.indexOf("\r\n\r\n", headStart);
			int next = text.indexOf("\r\n" + sep, headStart);
			if (headEnd < 0 || next < 0)
				break;
			String head = text.substring(headStart, headEnd);
			String name = attr(head, "name");
			String file = attr(head, "filename");
			byte[] part = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
			if (file != null) {
				this.file = part;
				this.fileName = file;
			} else if (name != null) {
				p.put(name, new String(part, StandardCharsets.UTF_8));
			}
			at = next + 2;
		}
	}

	private static String attr(String head, String key) {
		int i = head.indexOf(" " + key + "=\"");
		if (i < 0)
			i = head.indexOf(";" + key + "=\"");
		if (i < 0)
			return null;
		int start = i + key.length() + 3;
		return head.substring(start, head.indexOf('"', start));
	}
}

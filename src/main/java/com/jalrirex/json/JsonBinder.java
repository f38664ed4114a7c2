/*
 * Thin static wrappers over fastjson. fromJson and parseObject are identical, and parseArray
 * returns a list of the given element type.
 */
package com.jalrirex.json;

import java.util.List;

import com.alibaba.fastjson.JSON;

/**
 * JSON 与实体的绑定，交给 fastjson
 * 
 */
public class JsonBinder {

	public static <T> T fromJson(String json, Class<T> type) {
		return JSON.parseObject(json, type);
	}

	public static <T> T parseObject(String json, Class<T> type) {
		return JSON.parseObject(json, type);
	}

	public static <T> List<T> parseArray(String json, Class<T> type) {
		return JSON.parseArray(json, type);
	}
}

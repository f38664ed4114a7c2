/*
 * Turns any bean into a JSON string with fastjson.
 */
package com.jalrirex.protollib.util;

import com.alibaba.fastjson.JSON;

/**
 * 统计事件数据转成json
 */
public class ProtoJsonConverter {

	public static String toJson(Object bean) {
		return JSON.toJSONString(bean);
	}
}

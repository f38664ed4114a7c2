/*
 * Non-empty check; TextUtils.isEmpty counts both null and zero length as empty.
 */
package com.jalrirex.protollib.util;

import android.text.TextUtils;

/**
 * 字符串判断
 */
public class StringUtils {

	public static boolean isNotEmpty(String str) {
		return !TextUtils.isEmpty(str);
	}
}

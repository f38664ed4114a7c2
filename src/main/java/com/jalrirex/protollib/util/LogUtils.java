/*
 * Logs statistics module messages at info level under one tag.
 */
package com.jalrirex.protollib.util;

import android.util.Log;

/**
 * 统计模块的日志
 */
public class LogUtils {
	private static final String TAG = "protollib";

	public static void log(String msg) {
		Log.i(TAG, msg);
	}
}

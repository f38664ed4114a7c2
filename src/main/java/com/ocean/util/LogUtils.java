package com.ocean.util;

import android.util.Log;

/**
 * 日志工具，allowAll为总开关
 */
public class LogUtils {
	public static boolean allowAll = false;
	private static final String TAG = "ocean";

	public static void e(String msg) {
		if (allowAll)
			Log.e(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		if (allowAll)
			Log.i(TAG, String.valueOf(msg));
	}

	public static void w(String msg) {
		if (allowAll)
			Log.w(TAG, String.valueOf(msg));
	}

	public static void d(String msg) {
		if (allowAll)
			Log.d(TAG, String.valueOf(msg));
	}
}

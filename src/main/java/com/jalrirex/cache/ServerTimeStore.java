/*
 * Caches the offset between server and device clocks, in seconds, both in a static field and in
 * the "TIME_DIFF_STR" preferences file, and derives server time from it.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;

public class ServerTimeStore {

	/**
	 * 10000000 marks the field as not yet loaded; getCachedTimeDiff reloads from storage whenever
	 * the field still holds that value.
	 */
	public static long cachedTimeDiff=10000000;

	public static String prefName = "TIME_DIFF_STR";

	/**
	 * 获取缓存中服务器与本地的时间差
	 */
	public static long getCachedTimeDiff() {
		if (cachedTimeDiff ==10000000) {
			loadTimeDiff();
		}
		return cachedTimeDiff;
	}

	/**
	 * Only persists the value; cachedTimeDiff keeps its old value until loadTimeDiff runs.
	 */
	public static void saveTimeDiff(long num) {
		SharedPreferences sp = null;
		try {
			sp = CustomApplication.mContext.getSharedPreferences(prefName,
					Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = sp.edit();

			edit.putLong("time_diff", num);
			edit.commit();
		} catch (Exception ex) {
			EventTracker.getInstance().reportError("SpServerTimeUtil", ex.getMessage());
			LogUtils.e("SpServerTimeUtil:saveTimeDiff()" + ex.getMessage());
		}

	}

	/**
	 * 获取服务器时间
	 */
	public static long getServerTime() {
		// The offset is multiplied by 1000, so it is in seconds: with a stored diff of 5 the
		// result is the current time plus 5000 ms.
		return System.currentTimeMillis() + getCachedTimeDiff() * 1000;

	
	}

	public static void loadTimeDiff() {
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		// Defaults to 0 when nothing was saved, so an empty store yields the local time.
		long timeDiff = sp.getLong("time_diff",0);
		cachedTimeDiff=timeDiff;
	}
}

/*
 * Shared audio-playback helpers: a static play position, a URL comparison that accepts null, and a
 * pause broadcast.
 */
package com.jalrirex.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 音频播放的共用判断
 */
public class PlayUtil {
	/** 当前播放位置 */
	public static int currentPosition = 0;

	/**
	 * 是否为同一音频地址，两个都为null时也算相同
	 */
	public static boolean isSameUrl(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * 视频界面回到前台：通知后台音频暂停
	 */
	public static void onActivityResume(Activity activity) {
		Intent intent = new Intent("com.lorlefen.cando.AUDIO_SERVICE_PAUSE");
		// setPackage limits delivery to receivers inside this app.
		intent.setPackage(activity.getPackageName());
		activity.sendBroadcast(intent);
	}
}

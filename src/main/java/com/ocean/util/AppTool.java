package com.ocean.util;

import android.content.Context;
import android.widget.Toast;

import com.ocean.app.ExitApplication;

/**
 * 提示与退出工具
 */
public class AppTool {

	/**
	 * 短提示
	 */
	public static void tsMsg(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 长提示
	 */
	public static void tlMsg(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * 退出应用：关闭所有已登记的界面，重复调用无副作用
	 */
	public static void exitApk(Context context) {
		ExitApplication.getInstance().exit();
	}
}

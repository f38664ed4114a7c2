package com.ocean.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转工具
 */
public class TranTool {

	public static void toAct(Context context, Class<?> cls) {
		toAct(context, cls, null);
	}

	public static void toAct(Context context, Class<?> cls, Bundle bundle) {
		start(context, cls, bundle, 0);
	}

	/**
	 * 已打开的目标界面回到最上面，它上面的界面关闭；目标实例保留，由onNewIntent收到新的数据
	 */
	public static void toActClearTop(Context context, Class<?> cls) {
		toActClearTop(context, cls, null);
	}

	public static void toActClearTop(Context context, Class<?> cls, Bundle bundle) {
		start(context, cls, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	/**
	 * 推送打开界面，context可能不是Activity
	 */
	public static void toPushAct(Context context, Class<?> cls, Bundle bundle) {
		start(context, cls, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	private static void start(Context context, Class<?> cls, Bundle bundle, int flags) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (!(context instanceof Activity)) {
			flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
		}
		intent.addFlags(flags);
		context.startActivity(intent);
	}
}

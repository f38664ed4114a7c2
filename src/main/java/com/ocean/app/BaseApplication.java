package com.ocean.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * 应用基类，保存全局共享的上下文、位置和UA
 */
public class BaseApplication extends Application {
	/** 应用上下文，由子类onCreate赋值 */
	public static Context mContext;
	/** 当前位置 "lng:lat" */
	public static String location = "";
	/** 最近一次点击的位置信息 */
	public static String clickLocation = "";
	/** 访问网页和接口时带上的UA，不能为null */
	public static String USER_AGENT = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE
			+ ") AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36 lorlefen/android";

	public BaseApplication() {
		super();
	}
}

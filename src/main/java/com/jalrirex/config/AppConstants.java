package com.jalrirex.config;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用常量：缓存目录、排序与平台代码等
 */
public class AppConstants {
	/** 外部存储下的应用目录 */
	private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cdtv_mobile/";

	/** 保存图片的目录，相对外部存储根目录，前后都带"/" */
	public static String imagePath = "/cdtv_mobile/image/";
	/** 拍照、裁剪、选图的临时目录（绝对路径，以"/"结尾） */
	public static String imgPath = ROOT + "img/";
	/** 列表缓存目录，以"/"结尾，文件以catid、posid等命名 */
	public static String listContentPath = ROOT + "cache/list/";
	/** 栏目缓存目录，以"/"结尾，文件以catid命名 */
	public static String mainColumnPath = ROOT + "cache/column/";
	/** 电视/广播频道缓存文件 */
	public static String tvFmFilePath = ROOT + "cache/tvfm";

	/** 强制更新标志 */
	public static boolean loaded = false;
	/** 热门搜索词 */
	public static List<String> recentPaths = new ArrayList<String>();
	/** 搜索排序：最新、人气、好评 */
	public static String[] sortFields = { "id", "hits", "zheng_per" };
	/** 列表排序代码，[0]用于焦点图 */
	public static String[] typeCodes = { "p", "n" };
	/** 第三方平台代码，[1]为新浪微博 */
	public static String[] shareChannels = { "QQ", "SinaWeibo", "Wechat" };
	/** 地震预警列表的栏目id */
	public static String sentinel = "600";
}

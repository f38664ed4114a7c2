package com.ocean.util;

import android.util.Base64;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串、日期、数字转换工具
 */
public class StringTool {
	/** 服务器时间减本地时间（秒） */
	private static long sysGapTime = 0;
	/** 服务器下发的日期时间格式 */
	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
	private static final String DAY_PATTERN = "yyyy-MM-dd";
	/** 栏目full_path各级之间的分隔符 */
	private static final String PATH_SEPARATOR = "/";

	/**
	 * 返回可修改的ArrayList
	 */
	public static List<String> stringArrayToList(String[] array) {
		List<String> list = new ArrayList<String>();
		if (array != null) {
			for (String s : array) {
				list.add(s);
			}
		}
		return list;
	}

	/**
	 * "yyyy-MM-dd HH:mm" 转为毫秒时间戳
	 */
	public static long strDateToTimeStamp(String text) throws ParseException {
		return strDateToTimeStamp(text, DATE_TIME_PATTERN);
	}

	public static long strDateToTimeStamp(String text, String pattern) throws ParseException {
		if (text == null) {
			throw new ParseException("null", 0);
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()).getTime();
	}

	public static int strIntoInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static long strIntoLong(String text) {
		try {
			return Long.parseLong(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static double strIntoDouble(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 毫秒时间戳文本转为 "yyyy-MM-dd"
	 */
	public static String timeToStrDay(String millisText) {
		return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date(strIntoLong(millisText)));
	}

	/**
	 * 毫秒时间戳文本到现在（服务器时间）过了多久，如 "5分钟前"
	 */
	public static String getStandardDate(String millisText) {
		long diff = System.currentTimeMillis() + sysGapTime * 1000 - strIntoLong(millisText);
		long minutes = diff / 60000;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return (minutes / 60) + "小时前";
		}
		return (minutes / (24 * 60)) + "天前";
	}

	/**
	 * 当前时间 "HH:mm"
	 */
	public static String getSystemTime() {
		return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
	}

	public static void setSysGapTime(long seconds) {
		sysGapTime = seconds;
	}

	/**
	 * playdate（"yyyy-MM-dd"）是否与cal同一天
	 */
	public static boolean checkIsToday(Calendar cal, String playdate) throws ParseException {
		Calendar day = Calendar.getInstance();
		day.setTime(new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(playdate.trim()));
		return day.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
				&& day.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * full_path为各级栏目名用"/"连接，如 "新闻/本地/社会"；返回上一级栏目名 "本地"，没有上级时返回""
	 */
	public static String getParentCatName(String fullPath) {
		String[] parts = splitPath(fullPath);
		return parts.length >= 2 ? parts[parts.length - 2] : "";
	}

	/**
	 * 返回上一级栏目的路径，如 "新闻/本地"，没有上级时返回""
	 */
	public static String getParentPath(String fullPath) {
		String[] parts = splitPath(fullPath);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length - 1; i++) {
			if (i > 0)
				sb.append(PATH_SEPARATOR);
			sb.append(parts[i]);
		}
		return sb.toString();
	}

	private static String[] splitPath(String fullPath) {
		List<String> parts = new ArrayList<String>();
		if (fullPath != null) {
			for (String s : fullPath.split(PATH_SEPARATOR)) {
				if (s.trim().length() > 0)
					parts.add(s.trim());
			}
		}
		return parts.toArray(new String[0]);
	}

	/**
	 * 手机号校验：1开头的11位数字
	 */
	public static boolean validateMoblie(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/**
	 * 文本中的第一个网址，没有时返回null
	 */
	public static String getUrl(String text) {
		if (text == null) {
			return null;
		}
		Matcher m = Pattern.compile("(https?://[^\\s]+)|(www\\.[^\\s]+)", Pattern.CASE_INSENSITIVE).matcher(text);
		if (m.find()) {
			String url = m.group();
			return url.toLowerCase(Locale.US).startsWith("www.") ? "http://" + url : url;
		}
		return null;
	}

	/**
	 * 网址的主机名，无法解析时返回""
	 */
	public static String getDomainName(String url) {
		try {
			return new URL(url).getHost();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 图片扩展名（含"."），没有时按 ".jpg"
	 */
	public static String getImageSuffix(String url) {
		String name = FileTool.getFileNameWithType(url);
		return name == null ? ".jpg" : name.substring(name.lastIndexOf('.'));
	}

	public static byte[] getFromBASE64(String text) {
		if (text == null) {
			return null;
		}
		return Base64.decode(text, Base64.DEFAULT);
	}
}

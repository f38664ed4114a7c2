/*
 * Stores a list of YueStruct entries as one encoded string under yueListKey in a private
 * preferences file. readYueList decodes the string. saveYue and removeYue read the whole list,
 * change it in memory and rewrite it through saveYueList. Entries are identified by conID and
 * catID, compared ignoring case, plus an exact timeStamp match, and new entries are appended, so
 * stored order is insertion order.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jalrirex.model.YueStruct;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

public class YuePrefs {

	public static String yueListPrefsName = "yue_list";
	public static String yueListKey = "yue_list_str";

	/**
	 * Keeps every text field non-empty, so the split in readYueList yields six fields per entry.
	 */
	private static String valueOrSpace(String s) {
		return ObjTool.isNotNull(s) ? s : " ";
	}

	public static void clearYue() {
		SharedPreferences prefs = CustomApplication.mContext
				.getSharedPreferences(yueListPrefsName, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

	private static void saveYueList(List<YueStruct> lists) {
		SharedPreferences prefs = CustomApplication.mContext
				.getSharedPreferences(yueListPrefsName, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();

		// Entries are separated by ",", fields by "@"
		StringBuffer str = new StringBuffer();

		for (int i = 0; i < lists.size(); i++) {
			YueStruct yt = lists.get(i);
			// Example: conID 7, catID 3, time 20:00, pdName P, catName C and timeStamp 1700 give
			// "7@3@20:00@P@C@1700,". Text fields must not contain "," or "@".
			str.append(valueOrSpace(yt.conID)).append("@")
					.append(valueOrSpace(yt.catID)).append("@")
					.append(valueOrSpace(yt.time)).append("@")
					.append(valueOrSpace(yt.pdName)).append("@")
					.append(valueOrSpace(yt.catName)).append("@")
					.append(yt.timeStamp).append(",");
		}

		editor.putString(yueListKey, str.toString());
		editor.commit();
	}

	/**
	 * Adds the entry unless one with the same content, category and time stamp
	 * is already stored; returns whether it was added.
	 */
	public static boolean saveYue(YueStruct yue) {
		try {

			boolean isInYue = false;

			List<YueStruct> yue_list_exist = YuePrefs.readYueList();
			for (int i = 0; i < yue_list_exist.size(); i++) {
				if (yue.conID.equalsIgnoreCase(yue_list_exist.get(i).conID)
						&& yue.catID
								.equalsIgnoreCase(yue_list_exist.get(i).catID)
						&& yue.timeStamp == yue_list_exist.get(i).timeStamp) {
					isInYue = true;
					break;
				}
			}

			// A duplicate leaves storage untouched and falls through to return false.
			if (!isInYue) {
				yue_list_exist.add(yue);
				saveYueList(yue_list_exist);
				return true;
			}

		} catch (Exception e) {
			EventTracker
					.getInstance()
					.reportError("SpYueUtil",
							e.getMessage());
			LogUtils.e("SpYueUtil:saveYue():" + e.getMessage());
		}
		return false;
	}

	public static ArrayList<YueStruct> readYueList() {
		ArrayList<YueStruct> yue_lists = new ArrayList<YueStruct>();
		SharedPreferences prefs = CustomApplication.mContext
				.getSharedPreferences(yueListPrefsName, Context.MODE_PRIVATE);

		String yue_list_str = prefs.getString(yueListKey, "");
		if (ObjTool.isNotNull(yue_list_str)) {
			// The trailing "," after the last entry adds no element, because split drops trailing
			// empty strings.
			String[] split = yue_list_str.split(",");
			for (int i = 0; i < split.length; i++) {
				YueStruct bean = new YueStruct();
				String[] strs = split[i].split("@");
				bean.conID = strs[0];
				bean.catID = strs[1];
				bean.time = strs[2];
				bean.pdName = strs[3];
				bean.catName = strs[4];
				// timeStamp is stored as a bare number and parsed back here. A non-numeric value
				// throws out of this method; saveYue catches that, but removeYue does not.
				bean.timeStamp = Long.parseLong(strs[5]);
				yue_lists.add(bean);
			}
		}

		return yue_lists;
	}

	/**
	 * Removes only the first entry that matches on all three keys, and rewrites the list even when
	 * nothing matched. Exceptions from reading, from a null conID or catID, or from writing reach
	 * the caller.
	 */
	public static void removeYue(YueStruct watch) {
		List<YueStruct> wl_list = YuePrefs.readYueList();
		for (int i = 0; i < wl_list.size(); i++) {
			if (watch.conID.equalsIgnoreCase(wl_list.get(i).conID)
					&& watch.catID.equalsIgnoreCase(wl_list.get(i).catID)
					&& watch.timeStamp == wl_list.get(i).timeStamp) {
				wl_list.remove(i);
				break;
			}
		}
		saveYueList(wl_list);
	}

}

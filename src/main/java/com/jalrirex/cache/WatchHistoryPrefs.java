/*
 * Keeps a most-recent-first watch history as one encoded string in a private preferences file.
 * readWatchList decodes that string into ContentStruct objects. saveLatestWatch and removeWatch
 * read the whole list, change it in memory and write it back through saveWatchList, so each update
 * rewrites every entry. The encoding is positional, so the field order in saveWatchList and the
 * indexes in readWatchList must stay in step.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public   class WatchHistoryPrefs {

	public static String watchHistoryPrefsName = "watch_history";

	/**
	 * Puts a single space in place of any value ObjTool.isNotNull rejects, so no field is empty.
	 * String.split drops trailing empty strings, and this keeps all seven fields present when the
	 * entry is read. Such fields read back as " ", not as their earlier value.
	 */
	private static String valueOrSpace(String s) {
		return ObjTool.isNotNull(s) ? s : " ";
	}

	public static void clearWatchHistory() {
		SharedPreferences prefs = CustomApplication.mContext
				.getSharedPreferences(watchHistoryPrefsName,
						Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

	private static void saveWatchList(List<ContentStruct> lists) {
		SharedPreferences prefs = CustomApplication.mContext
				.getSharedPreferences(watchHistoryPrefsName,
						Context.MODE_PRIVATE);
		Editor editor = prefs.edit();

		// Entries are separated by ";;", fields by "@"
		StringBuffer str = new StringBuffer();

		for (int i = 0; i < lists.size(); i++) {
			ContentStruct nl = lists.get(i);
			// Example: id 12, catid null, title A and the other fields null give "12@ @A@ @ @ @
			// ;;". Field text must not contain "@" or ";;", since reading splits on them.
			str.append(valueOrSpace(nl.getId())).append("@")
					.append(valueOrSpace(nl.getCatid())).append("@")
					.append(valueOrSpace(nl.title)).append("@")
					.append(valueOrSpace(nl.description)).append("@")
					.append(valueOrSpace(nl.thumb)).append("@")
					.append(valueOrSpace(nl.keywords)).append("@")
					.append(valueOrSpace(nl.getUpdateTime())).append(";;");
		}

		editor.putString("watch_list", str.toString());
		editor.commit();
	}

	/**
	 * Moves the entry to the front: the first stored entry whose id matches, ignoring case, is
	 * removed, and then the new entry is inserted at index 0. Returns false, after reporting, if
	 * reading, matching (e.g. a null id) or writing throws.
	 */
	public static boolean saveLatestWatch(ContentStruct watchInfo) {
		try {

			List<ContentStruct> wl_list = WatchHistoryPrefs.readWatchList();
			for (int i = 0; i < wl_list.size(); i++) {
				if (watchInfo.getId().equalsIgnoreCase(wl_list.get(i).getId())) {
					wl_list.remove(i);
					break;
				}
			}
			wl_list.add(0, watchInfo);
			saveWatchList(wl_list);
			return true;
		} catch (Exception e) {
			EventTracker
					.getInstance()
					.reportError("SpWatchHisUtil",
							e.getMessage());
			LogUtils.e("SpWatchHisUtil:saveLatestWatch():" + e.getMessage());
			return false;
		}
	}

	public static ArrayList<ContentStruct> readWatchList() {
		ArrayList<ContentStruct> watch_lists = new ArrayList<ContentStruct>();
		SharedPreferences prefs = CustomApplication.mContext
				.getSharedPreferences(watchHistoryPrefsName,
						Context.MODE_PRIVATE);
		String watch_list_str = prefs.getString("watch_list", "");
		if (ObjTool.isNotNull(watch_list_str)) {
			// split drops the empty string after the final ";;", so the array length equals the
			// number of saved entries.
			String[] split = watch_list_str.split(";;");
			for (int i = 0; i < split.length; i++) {
				ContentStruct bean = new ContentStruct();
				String[] strs = split[i].split("@");
				bean.setId(strs[0]);
				bean.setCatid(strs[1]);
				bean.title = strs[2];
				bean.description = strs[3];
				bean.thumb = strs[4];
				bean.keywords = strs[5];
				// The stored time is parsed as "MM-dd HH:mm" and replaced by epoch seconds as
				// text; a value already stored as epoch seconds is kept. If parsing fails, the
				// update time stays unset.
				try {
					bean.setUpdateTime(strs[6].matches("-?\\d+") ? strs[6]
							: (StringTool.strDateToTimeStamp(strs[6],
							"MM-dd HH:mm")) / 1000 + "");
				} catch (ParseException e) {
					e.printStackTrace();
				}

				watch_lists.add(bean);
			}
		}
		return watch_lists;
	}

	/**
	 * Unlike saveLatestWatch, this lets exceptions propagate. The list is rewritten even when no
	 * entry matched.
	 */
	public static void removeWatch(ContentStruct watch) {
		List<ContentStruct> wl_list = WatchHistoryPrefs.readWatchList();
		for (int i = 0; i < wl_list.size(); i++) {
			if (watch.getId().equalsIgnoreCase(wl_list.get(i).getId())) {
				wl_list.remove(i);
				break;
			}
		}
		saveWatchList(wl_list);
	}
}

/*
 * Keeps search keywords, newest first, as one "@"-joined value under "search_list" in the
 * "search_history" file. addSearchValue loads the list through getSearchHistory, moves or adds the
 * keyword to the front, and writes the list via saveSearchList. clearSearchHistory empties the
 * whole file.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryStore {
	public static String prefName = "search_history";

	public static void clearSearchHistory(){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName,
				Context.MODE_PRIVATE);

		SharedPreferences.Editor edit = sp.edit();

		edit.clear();

		edit.commit();
	}


	/**
	 * Overwrites the stored list in full; each entry is followed by "@", so a keyword that
	 * contains "@" splits into several when read back.
	 */
	private static void saveSearchList(List<String> list){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		SharedPreferences.Editor edit = sp.edit();

		StringBuffer sb=new StringBuffer();

		for(int i=0;i<list.size();i++){
			sb.append(list.get(i)).append("@");
		}

		edit.putString("search_list", sb.toString());
		edit.commit();
	}

	/**
	 * 保存搜索词，已有的同一关键词会移到最前，不会重复添加
	 * @param keyWord 关键词
	 * @return 是否保存成功
	 */
	public static boolean addSearchValue(String keyWord) {
		try {
			List<String> tempList;
			tempList = getSearchHistory();
			if(ObjTool.isNotNull(tempList)){
				for(int i=0;i<tempList.size();i++){
					// The match ignores case and only the first match is removed, so searching
					// "Java" after "java" leaves a single entry, spelled "Java", at the front.
					if(keyWord.equalsIgnoreCase(tempList.get(i))){
						tempList.remove(i);
						break;
					}
				}
			}else{
				tempList = new ArrayList<String>();
			}


			// No length limit is applied here, so the history grows with each distinct keyword.
			tempList.add(0,keyWord);

			saveSearchList(tempList);

			return true;
		} catch (Exception ex) {
			EventTracker.getInstance().reportError("SpSearchHisUtil", ex.getMessage());
			LogUtils.e("SpSearchHisUtil:saveSearchValue()" + ex.getMessage());
			// Any exception, including one from a null keyWord, is reported and turns into false.
			return false;
		}
	}

	public static ArrayList<String> getSearchHistory(){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		String temp = sp.getString("search_list","");
		// Returns null rather than an empty list when nothing is stored, including after
		// clearSearchHistory.
		if(ObjTool.isNotNull(temp)){
			String[] array = temp.split("@");
			List<String> temp2 = StringTool.stringArrayToList(array);
			return (ArrayList<String>) temp2;
		}else{
			return null;
		}
	}

}

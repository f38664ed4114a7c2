/*
 * Keeps a newest-first list of announcement strings as one "@"-joined preference value.
 * addAnnouncement reads the list, skips case-insensitive duplicates, prepends the new entry, trims
 * the list and writes it back. getAnnouncements and getAnnouncementMap both split that stored
 * value.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnnouncementStore {
	public static String prefName="annoument_list";
	public static String listKey="annoument_key";

	public static ArrayList<String> getAnnouncements(){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		String temp = sp.getString(listKey,"");
		// Returns null, not an empty list, when nothing is stored; the trailing "@" written on
		// save adds no empty element because split drops trailing empty strings.
		if(ObjTool.isNotNull(temp)){
			String[] array = temp.split("@");
			List<String> temp2 = StringTool.stringArrayToList(array);
			return (ArrayList<String>) temp2;
		}else{
			return null;
		}
	}

	public static void addAnnouncement(String content){
		List<String> array = getAnnouncements();
		boolean isExist = false;
		if(ObjTool.isNotNull(array)) {
			for (int i = 0; i < array.size(); i++) {
				if (content.equalsIgnoreCase(array.get(i))) {
					isExist =true;
					break;
				}
			}

		}else{
			array = new ArrayList<String>();
		}

		if(!isExist){
			array.add(0,content);
			//增加上限
			if(array.size()==50){
				array.remove(49);
			}
			saveAnnouncements(array);
		}
	}

	private static void saveAnnouncements(List<String> array){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		SharedPreferences.Editor edit = sp.edit();

		StringBuffer sb=new StringBuffer();

		for(int i=0;i<array.size();i++){
			// Each entry is followed by "@", so an announcement that contains "@" comes back as
			// several entries.
			sb.append(array.get(i)).append("@");
		}

		edit.putString(listKey, sb.toString());

		edit.commit();
	}

	public static HashMap<String,String> getAnnouncementMap(){
		HashMap<String,String> map = new HashMap<String,String>();
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		String temp = sp.getString(listKey,"");
		if(ObjTool.isNotNull(temp)){
			String[] array = temp.split("@");
			for(int i=0;i<array.length;i++){
				// Maps each entry to itself so callers can test presence by key; repeated entries
				// collapse to one key.
				map.put(array[i],array[i]);
			}
		}
		return map;
	}
}

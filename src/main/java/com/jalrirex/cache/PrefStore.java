/*
 * Stores one string per preferences file, using the given name both as the file name and as the
 * key inside it.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

public class PrefStore {
	public static String getValue(String prefName){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName,Context.MODE_PRIVATE);
		return sp.getString(prefName,"");
	}

	public static void putValue(String prefName,String value){
		// Values failing ObjTool.isNotNull are skipped, and getValue returns "" for a file never
		// written.
		if(ObjTool.isNotNull(value)){
			SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			edit.putString(prefName,value);
			edit.commit();
		}
	}
}

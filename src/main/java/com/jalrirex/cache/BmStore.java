/*
 * Reads and writes arbitrary string keys in the "bm" preferences file, the same file
 * BmTopImageStore writes to.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

public class BmStore {
	public static String prefName="bm";
	public static String getValue(String key){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return sp.getString(key,"");
	}

	public static void putValue(String key,String value){
		// Values failing ObjTool.isNotNull are not written, so a key cannot be cleared through
		// this method.
		if(ObjTool.isNotNull(value)){
			SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			edit.putString(key,value);
			edit.commit();
		}
	}
}

/*
 * Keeps a single ad image URL under one key in the "ad_img" preferences file; getAdImageUrl
 * returns "" until saveAdImageUrl has stored a value.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

public class AdImageStore {

	public static String prefName="ad_img";
	public static String imageKey="ad_img_key";

	public static String getAdImageUrl(){
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return sp.getString(imageKey,"");
	}

	public static void saveAdImageUrl(String url){
		// Values failing ObjTool.isNotNull are ignored, so the previously saved URL stays in
		// place.
		if(ObjTool.isNotNull(url)){
			SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = sp.edit();
			edit.putString(imageKey, url);
			edit.commit();
		}
	}
}

/*
 * Saves one top-image string under "bm_top_img" in the "bm" file, where BmStore.getValue can read
 * it back; values failing ObjTool.isNotNull are ignored.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

public class BmTopImageStore {
	public static String prefName="bm";
	public static String topImageKey="bm_top_img";

	public static void saveTopImage(String data) {
		if(ObjTool.isNotNull(data)){
			SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			edit.putString(topImageKey,data);
			edit.commit();
		}
	}

}

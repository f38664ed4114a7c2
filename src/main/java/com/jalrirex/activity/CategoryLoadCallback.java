/*
 * Handles the category-list reply for NXCZGActivity. Whether the request succeeds or fails, it
 * goes on to request commodities for the current tab through commodityCallBack.
 */
package com.jalrirex.activity;

import com.jalrirex.model.CategoryStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class CategoryLoadCallback implements NetCallBack {
	final NXCZGActivity activity;

	CategoryLoadCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... err) {
		AppTool.tsMsg(activity.context, err[0] + "");
		activity.requestCommodities(activity.commodityCallBack, activity.currentType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... data) {
		// The commodity request is issued before categories are stored, so it also runs when data
		// is null and categories stay unchanged.
		activity.requestCommodities(activity.commodityCallBack,
				activity.currentType);
		if (ObjTool.isNotNull(data))
			activity.categories = (ArrayList<CategoryStruct>) data[0];
	}

}

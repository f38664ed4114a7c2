/*
 * Switches NXCZGActivity to the chosen category tab. It records the position and aligns gamePage
 * with that tab's counter. It then either shows the commodity list already held for the tab, or
 * shows a loading view and requests the list through commodityCallBack.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.Commodity;
import com.jalrirex.view.ColumnItemView;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

public class CategorySelectListener implements ColumnItemView.OnItemSelectedListener {
	final NXCZGActivity activity;

	public CategorySelectListener(NXCZGActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(View v, CategoryStruct category, int pos) {
		activity.currentType = pos;
		// 请求用的页码换成所选栏目自己的页码
		activity.gamePage = (pos == 0) ? activity.goldPage : activity.exchangePage;
		// currentCommodities is reset to an empty list and the tab is drawn once before any cached
		// list is applied, so a tab without data appears empty while it loads.
		activity.currentCommodities = new ArrayList<Commodity>();
		activity.onTabSelected(activity.currentType);
		// Only positions 0 and 1 are handled. Any other position leaves the empty list shown and
		// sends no request.
		if (activity.currentType == 0) {
			if (ObjTool.isNotNull(activity.goldCommodities)) {
				activity.currentCommodities = activity.goldCommodities;
				activity.onTabSelected(activity.currentType);
			} else {
				activity.showLoading();
				activity.requestCommodities(activity.commodityCallBack, activity.currentType);
			}
		}
		if (activity.currentType == 1) {
			if (ObjTool.isNotNull(activity.gameCommodities)) {
				activity.currentCommodities = activity.gameCommodities;
				activity.onTabSelected(activity.currentType);
			} else {
				activity.showLoading();
				activity.requestCommodities(activity.commodityCallBack, activity.currentType);
			}
		}
	}
}

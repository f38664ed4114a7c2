/*
 * Handles the column list request of UHActivity. On success it stores the categories, builds the
 * column tabs with UHColumnSelectedListener, adds one list page per category and refreshes the
 * pager; an error shows its first value as a toast.
 */
package com.jalrirex.activity;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XConPCLHListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 栏目加载监听
 * 
 *
 */
class UHDataCallback implements NetCallBack {

	final UHActivity activity;

	UHDataCallback(UHActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object... v) {
		activity.hideProgress();
		// 请求成功
		activity.loaded = true;
		if (ObjTool.isNotNull(v)) {
			activity.categories = (List<CategoryStruct>) v[0];
			activity.columnView.initColumn(activity.categories, 30, new UHColumnSelectedListener(activity));

			for (int i = 0; i < activity.categories.size(); i++) {
				XConPCLHListView view = new XConPCLHListView(activity.context);
				// Only the first page loads its category now; the rest load when selected through
				// a tab or a swipe.
				if (i == 0) {
					view.initCatID(activity.categories.get(i).getCatid(), activity.wrapTitle(activity.categories.get(i).getCatname()),
							"列表查看");
				}
				activity.pageViews.add(view);

			}

			activity.refreshPager();
		}
	}

	@Override
	public void onError(Object... v) {
		activity.hideProgress();
		// 请求失败
		AppTool.tsMsg(activity.context, v[0] + "");

	}

}

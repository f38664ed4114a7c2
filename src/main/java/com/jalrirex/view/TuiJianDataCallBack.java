/*
 * Callback for the recommendation view's gallery data. It ends the header refresh in both cases
 * and shows the error text on failure. On success it replaces allGalleryList and fills the gallery
 * from it.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class TuiJianDataCallBack implements NetCallBack {

	final TuiJianView view;

	TuiJianDataCallBack(TuiJianView view) {
		this.view = view;
	}

	@Override
	public void onError(Object... objects) {
		view.mPullRefreshScrollView.onHeaderRefreshComplete();// 一定要调用的方法~!
		AppTool.tsMsg(view.context, objects[0].toString());
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object... objects) {
		view.mPullRefreshScrollView.onHeaderRefreshComplete();// 一定要调用的方法~!
		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			view.allGalleryList = (ArrayList) objects[0];
			// The new list replaces the old one rather than being merged into it.
			view.fillGalleryData(view.allGalleryList);
		}
	}

}

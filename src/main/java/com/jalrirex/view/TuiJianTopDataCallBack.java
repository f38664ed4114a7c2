/*
 * Callback that refreshes the recommendation page. On success it reloads the top gallery, ends the
 * header refresh and replaces the bottom list with the result. On error it ends the refresh and
 * still reloads the gallery.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class TuiJianTopDataCallBack implements NetCallBack {

	final TuiJianView view;

	TuiJianTopDataCallBack(TuiJianView view) {
		this.view = view;
	}

	@Override
	public void onError(Object... objects) {
		view.mPullRefreshScrollView.onHeaderRefreshComplete();
		view.loadTopGalleryData();// 重新加载顶部广告
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object... objects) {
		/*****
		 * 
		 * 刷新顶部展示广告的时候也一并刷新底部的数据
		 * 
		 **/
		this.view.isPullFresh = true;
		this.view.loadTopGalleryData();// 加载顶部广告

		this.view.mPullRefreshScrollView.onHeaderRefreshComplete();// 一定要调用的方法~!
		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			view.allBtmConList = (ArrayList<ContentStruct>) objects[0];
			// Assignment replaces the whole bottom list, unlike the load-more callback, which
			// appends.
			view.fillBtmConListData(view.allBtmConList);
		}

	}

}

/*
 * Callback for a pull-up page load of the completed-award list. It appends new items to conList
 * and turns off pull-up once the total falls short of 20 per page.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class XAwardDoneMoreCallBack implements NetCallBack {

	final XAwardDoneListView view;

	XAwardDoneMoreCallBack(XAwardDoneListView view) {
		this.view = view;
	}

	@Override
	public void onError(Object... objects) {
		// Undoes the increment made by the refresh listener's pull-up handler, so the next pull
		// retries the same page.
		this.view.currPage--;
		this.view.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(this.view.mContext, objects[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objects) {
		this.view.pullToRefreshListView.onRefreshComplete();

		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			this.view.conList.addAll((List) objects[0]);
			this.view.showList();
		}
		/**
		 * 如果加载数据低于 20 条可见本次加载完已经无更多数据了，不允许再上拉刷新~
		 */
		if (this.view.conList.size() < this.view.currPage * 20) {
			// For example, on page 2, 31 items are below 40, so pull-up is turned off; this
			// callback never restores BOTH.
			this.view.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}

	}

}

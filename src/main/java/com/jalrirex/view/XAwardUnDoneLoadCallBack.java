/*
 * Callback for a first-page or pull-down load of the pending-award list. It hides the loading
 * view, ends the refresh and replaces conList with the result. It then sets the pull mode from the
 * item count.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class XAwardUnDoneLoadCallBack implements NetCallBack {

	final XAwardUnDoneListView view;

	XAwardUnDoneLoadCallBack(XAwardUnDoneListView view) {
		this.view = view;
	}

	@Override
	public void onError(Object... objects) {
		this.view.disLoading(this.view.loadingView);
		this.view.pullToRefreshListView.onRefreshComplete();
		// The first callback argument is shown as the message text.
		AppTool.tsMsg(this.view.mContext, objects[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objects) {

		this.view.disLoading(this.view.loadingView);
		this.view.pullToRefreshListView.onRefreshComplete();// 一定要调用的方法~!
		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			this.view.conList.clear();
			this.view.conList.addAll((List) objects[0]);
			this.view.showList();
		}

		// 如果加载数据低于 20 条可见本次加载完已经无更多数据了，不允许再上拉刷新~
		if (this.view.conList.size() < this.view.currPage * 20) {
			// For example, on page 1 with 15 items, 15 < 20 turns off pull-up; with 20 items both
			// directions stay enabled.
			this.view.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		} else {
			this.view.pullToRefreshListView.setMode(Mode.BOTH);
		}

	}

}

/*
 * Callback for a pull-up page load of the commodity list. It appends the new items to conList and
 * turns off pull-up once the total falls short of 20 per page.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class NXCommodityMoreCallBack implements NetCallBack {

	final NXCommodityPListView nxView;

	NXCommodityMoreCallBack(NXCommodityPListView nxView) {
		this.nxView = nxView;
	}

	@Override
	public void onError(Object... objects) {
		// Undoes the increment made by the refresh listener's pull-up handler, so the next pull
		// asks for the same page again.
		nxView.currPage--;
		nxView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(nxView.mContext, objects[0]+"");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objects) {
		nxView.pullToRefreshListView.onRefreshComplete();

		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			nxView.conList.addAll((List) objects[0]);
			nxView.showList();
		}
		/**
		 * 如果加载数据低于 20 条可见本次加载完已经无更多数据了，不允许再上拉刷新~
		 */
		if (nxView.conList.size() < nxView.currPage * 20) {
			// For example, on page 3, 55 items are below 60, so pull-up is turned off; this
			// callback never switches back to BOTH.
			nxView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}

	}

}

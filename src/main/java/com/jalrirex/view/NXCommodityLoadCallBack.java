/*
 * Callback for a first-page or pull-down load of the commodity list. It hides the loading view,
 * ends the refresh and replaces conList with the result. It then sets the pull mode from the item
 * count.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class NXCommodityLoadCallBack implements NetCallBack {

	final NXCommodityPListView nxView;

	NXCommodityLoadCallBack(NXCommodityPListView nxView) {
		this.nxView = nxView;
	}

	@Override
	public void onError(Object... objects) {
		nxView.disLoading(nxView.loadingView);
		nxView.pullToRefreshListView.onRefreshComplete();// 一定要调用的方法~!
		// The first callback argument is shown as the message text.
		AppTool.tsMsg(nxView.mContext, objects[0]+"");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objects) {
		nxView.isLoading = true;
		nxView.disLoading(nxView.loadingView);
		nxView.pullToRefreshListView.onRefreshComplete();// 一定要调用的方法~!
		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			nxView.conList.clear();
			nxView.conList.addAll((List) objects[0]);
			nxView.showList();
		}
		
		// 如果加载数据低于 20 条可见本次加载完已经无更多数据了，不允许再上拉刷新~
		if (nxView.conList.size() < nxView.currPage * 20) {
			// For example, on page 1 with 12 items, 12 < 20 turns off pull-up; with 20 items both
			// directions stay enabled.
			nxView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}else{
			nxView.pullToRefreshListView.setMode(Mode.BOTH);
		}
		
	}

}

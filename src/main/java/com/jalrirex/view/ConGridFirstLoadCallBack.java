/*
 * Handles the first or refreshed load of the content grid. Success clears conList, fills it from
 * the returned list, redraws and sets the pull mode from how full the page was. Failure hides the
 * loading view, ends the refresh and shows objs[0] as a message.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Description: 内容列表第一次加载
 */
class ConGridFirstLoadCallBack implements NetCallBack {

	final XConGridView conGridView;

	ConGridFirstLoadCallBack(XConGridView conGridView) {
		this.conGridView = conGridView;
	}

	@Override
	public void onError(Object... objs) {
		conGridView.disLoading(conGridView.loadingView);
		conGridView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(conGridView.mContext, objs[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objs) {
		conGridView.isLoading = true;
		conGridView.disLoading(conGridView.loadingView);
		conGridView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			conGridView.conList.clear();
			conGridView.conList.addAll((List<ContentStruct>) objs[0]);
			conGridView.showList();
		}
		// At 20 items per page, 7 items after a refresh give 7 < 20, so only pull-down remains; 20
		// items switch to BOTH.
		if (conGridView.conList.size() < conGridView.currPage * 20) {
			conGridView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		} else {
			conGridView.pullToRefreshListView.setMode(Mode.BOTH);
		}
	}

}

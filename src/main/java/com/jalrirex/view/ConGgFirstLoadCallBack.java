/*
 * Handles the first or refreshed load of the content list: it hides the loading view, replaces
 * conList with the returned ContentStruct list and redraws. It then allows pulling up only when
 * the list holds at least currPage * 20 items. On error it closes the loading view and the refresh
 * and shows objs[0] as a message.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Description: 内容列表第一次加载回调
 */
class ConGgFirstLoadCallBack implements NetCallBack {

	final XConGgListView conGgListView;

	ConGgFirstLoadCallBack(XConGgListView conGgListView) {
		this.conGgListView = conGgListView;
	}

	@Override
	public void onError(Object... objs) {
		conGgListView.disLoading(conGgListView.loadingView);
		conGgListView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(conGgListView.mContext, objs[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objs) {
		conGgListView.isLoading = true;
		conGgListView.disLoading(conGgListView.loadingView);
		conGgListView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			conGgListView.conList.clear();
			conGgListView.conList.addAll((List<ContentStruct>) objs[0]);
			conGgListView.showList();
		}
		// currPage is 1 after a refresh, so 20 or more items enable both pull directions, and
		// fewer leave pull-down only.
		if (conGgListView.conList.size() < conGgListView.currPage * 20) {
			conGgListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}else{
			conGgListView.pullToRefreshListView.setMode(Mode.BOTH);
		}
	}

}

/*
 * Adds the next page to the grid. Success appends the returned ContentStruct list to conList and
 * redraws. Failure steps currPage back, ends the refresh and shows the error text.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Description: 内容列表加载更多回调
 */
class ConGridMoreCallBack implements NetCallBack {

	final XConGridView conGridView;

	ConGridMoreCallBack(XConGridView conGridView) {
		this.conGridView = conGridView;
	}

	@Override
	public void onError(Object... objs) {
		conGridView.currPage--;
		conGridView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(conGridView.mContext, objs[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objs) {
		conGridView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			conGridView.conList.addAll((List<ContentStruct>) objs[0]);
			conGridView.showList();
		}
		// A short page, such as 45 items at currPage 3 (45 < 60), ends paging by leaving pull-down
		// only.
		if (conGridView.conList.size() < conGridView.currPage * 20) {
			conGridView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}
	}

}

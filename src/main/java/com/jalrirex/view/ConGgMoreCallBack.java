/*
 * Appends the next page of content to conList and redraws on success. On error it decrements
 * currPage to undo the increment made before the request, ends the refresh and shows the message.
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
class ConGgMoreCallBack implements NetCallBack {

	final XConGgListView conGgListView;

	ConGgMoreCallBack(XConGgListView conGgListView) {
		this.conGgListView = conGgListView;
	}

	@Override
	public void onError(Object... objs) {
		conGgListView.currPage--;
		conGgListView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(conGgListView.mContext, objs[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objs) {
		conGgListView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			conGgListView.conList.addAll((List<ContentStruct>) objs[0]);
			conGgListView.showList();
		}
		// At currPage 2 with 31 items, 31 < 40, so pull-up is disabled; a full 40 leaves the mode
		// as it was.
		if (conGgListView.conList.size() < conGgListView.currPage * 20) {
			conGgListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}
	}

}

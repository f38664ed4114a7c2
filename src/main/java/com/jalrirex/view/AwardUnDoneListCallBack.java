/*
 * Handles the answer to a further-page request for the award list: success appends the returned
 * list to conList and redraws, and error steps currPage back so the next pull asks for the same
 * page again.
 */
package com.jalrirex.view;

import com.jalrirex.model.AwardStruct;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Description: 中奖未完成列表数据回调
 */
class AwardUnDoneListCallBack implements NetCallBack {

	final XAwardUnDoneListView awardListView;

	AwardUnDoneListCallBack(XAwardUnDoneListView awardListView) {
		this.awardListView = awardListView;
	}

	@Override
	public void onError(Object... objs) {
		awardListView.currPage--;
		awardListView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(awardListView.mContext, objs[0] + "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objs) {
		awardListView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			awardListView.conList.addAll((List<AwardStruct>) objs[0]);
			awardListView.showList();
		}
		// Pages hold 20 items; at currPage 2 with 33 items loaded, 33 < 40 shows the last page
		// came back short, so pulling up is switched off.
		if (awardListView.conList.size() < awardListView.currPage * 20) {
			awardListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}
	}

}

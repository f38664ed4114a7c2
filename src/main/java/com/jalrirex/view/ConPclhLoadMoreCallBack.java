/*
 * Handles a next-page result for XConPCLHListView: on success it appends the items, re-renders and
 * turns off pull-up when the data runs short; on error it steps currPage back.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class ConPclhLoadMoreCallBack implements NetCallBack{
	final XConPCLHListView owner;

	ConPclhLoadMoreCallBack(XConPCLHListView view){
		this.owner = view;
	}

	@Override
	public void onError(Object... args){
		owner.currPage--;
		owner.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(owner.mContext, args[0] + "");
	}

	@Override
	public void onSuccess(Object... args){

		owner.pullToRefreshListView.onRefreshComplete();
		if( ObjTool.isNotNull(args) ){
			owner.conList.addAll((List)args[0]);
			owner.showList();
		}
		// With 20 items per page, page 3 holding 52 items in total is below 60, so no further
		// pages are offered; this callback never switches back to BOTH.
		if(owner.conList.size() < 20 * owner.currPage)
			owner.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}
}

/*
 * Handles a first-page result for XConPCLHListView: hides the loading view, ends the pull
 * animation, replaces conList with the returned items and sets the pull mode from the list size.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class ConPclhRefreshCallBack implements NetCallBack{
	final XConPCLHListView owner;

	ConPclhRefreshCallBack(XConPCLHListView view){
		this.owner = view;
	}

	@Override
	public void onError(Object... args){
		this.owner.disLoading(owner.loadingView);
		owner.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(owner.mContext, args[0] + "");

	}

	@Override
	public void onSuccess(Object... args){
		owner.isLoading = true;
		this.owner.disLoading(owner.loadingView);
		owner.pullToRefreshListView.onRefreshComplete();
		if( ObjTool.isNotNull(args) ){
			// Clearing first makes a refresh replace the old rows instead of appending.
			owner.conList.clear();
			owner.conList.addAll((List)args[0]);
			owner.showList();
		}
		// Fewer than 20 items per loaded page means no more data, so only pull-down stays; 20
		// items on page 1 keeps pull-up too.
		if(owner.conList.size() < 20 * owner.currPage)
			owner.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		else
			owner.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

	}
}

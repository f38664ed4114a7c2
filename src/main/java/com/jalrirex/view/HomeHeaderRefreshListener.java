/*
 * Picks what a header pull reloads in the home view. With a uuid set it calls loadBtmConData2 with
 * the interest callback and an empty last argument; otherwise it resets to page 1 and reloads from
 * the network.
 */
package com.jalrirex.view;

import com.ocean.util.ObjTool;
import com.ocean.view.PullToRefreshView;

class HomeHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener{
	final XHomeViewNew owner;

	HomeHeaderRefreshListener(XHomeViewNew homeView){
		this.owner = homeView;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView refreshView){
		if( ObjTool.isNotNull(owner.uuid) )
			owner.loadBtmConData2(owner.interestListTaskCallBack,owner.uuid,"");
		else{
			owner.currPage = 1;
			owner.loadOrFreshDataFromNet(owner.btmListCallBack);
		}
	}
}

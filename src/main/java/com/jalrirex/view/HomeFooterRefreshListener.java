/*
 * Loads the next page of the home bottom list on a footer pull, but only when no uuid is set; with
 * a uuid the pull loads nothing.
 */
package com.jalrirex.view;

import com.ocean.util.ObjTool;
import com.ocean.view.PullToRefreshView;

class HomeFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener{
	final XHomeViewNew owner;

	HomeFooterRefreshListener(XHomeViewNew homeView){
		this.owner = homeView;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView refreshView){
		if( !ObjTool.isNotNull(owner.uuid) ){
			owner.currPage++;
			owner.loadBtmConData(owner.btmListMoreCallBack);
		}
	}
}

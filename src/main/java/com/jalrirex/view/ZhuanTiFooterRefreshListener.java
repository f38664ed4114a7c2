/*
 * On a footer pull, moves ZhuanTiSmallView to the next page and loads it with the view's
 * btmListMoreCallBack.
 */
package com.jalrirex.view;

import com.ocean.view.PullToRefreshView;

class ZhuanTiFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener{
	final ZhuanTiSmallView owner;

	ZhuanTiFooterRefreshListener(ZhuanTiSmallView view){
		this.owner = view;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView refreshView){
		owner.currPage++;
		owner.loadBtmConData(owner.btmListMoreCallBack);
	}
}

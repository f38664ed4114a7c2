/*
 * On a header pull, sets isPullFresh, resets ZhuanTiSmallView to page 1 and reloads from the
 * network with btmListCallBack.
 */
package com.jalrirex.view;

import com.ocean.view.PullToRefreshView;

class ZhuanTiHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener{
	final ZhuanTiSmallView owner;

	ZhuanTiHeaderRefreshListener(ZhuanTiSmallView view){
		this.owner = view;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView refreshView){
		owner.isPullFresh = true;
		owner.currPage = 1;
		owner.loadOrFreshDataFromNet(owner.btmListCallBack);
	}
}

/*
 * Header pull listener for the recommendation view that flags a pull refresh, resets paging to
 * page 1 and reloads from the network with btmListCallBack.
 */
package com.jalrirex.view;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnHeaderRefreshListener;

class TuiJianHeaderRefreshListener implements OnHeaderRefreshListener {

	final TuiJianView view;

	TuiJianHeaderRefreshListener(TuiJianView view) {
		this.view = view;
	}

	/**
	 * 下拉刷新的回调， 推荐，顶部数据加载 （顶部view的主数据刷新）
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		this.view.isPullFresh = true;
		this.view.currPage = 1;
		this.view.loadOrFreshDataFromNet(this.view.btmListCallBack);
	}

}

/*
 * Footer pull listener for the recommendation view that advances currPage and loads the next
 * bottom page with btmListMoreCallBack, which steps the page back on error.
 */
package com.jalrirex.view;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnFooterRefreshListener;

class TuiJianFooterRefreshListener implements OnFooterRefreshListener {

	final TuiJianView view;

	TuiJianFooterRefreshListener(TuiJianView view) {
		this.view = view;
	}

	/**
	 * 上拉回调 （底部列表数据刷新）
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		this.view.currPage = this.view.currPage + 1;
		this.view.loadBtmConData(this.view.btmListMoreCallBack);
	}

}

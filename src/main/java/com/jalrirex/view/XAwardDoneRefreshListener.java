/*
 * Pull-to-refresh listener for the completed-award list. Pulling down stamps the last-updated
 * label, resets to page 1 and reloads with the refresh callback. Pulling up advances the page and
 * loads with the load-more callback.
 */
package com.jalrirex.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class XAwardDoneRefreshListener implements OnRefreshListener2<ListView> {

	final XAwardDoneListView view;

	private PullToRefreshListView listView;

	public XAwardDoneRefreshListener(XAwardDoneListView view, PullToRefreshListView listView) {
		this.view = view;
		this.listView = listView;
	}

	/**
	 * 下拉（第一次加载数据）
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(this.view.mContext.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Resetting to page 1 makes the refresh callback's size check compare against 20 items.
		this.view.currPage = 1;
		this.view.loadData(this.view.conListRefreshCallBack);
	}

	/**
	 * 上拉 loadMore
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is incremented before the request, and the load-more callback decrements it
		// again on error.
		this.view.currPage++;
		this.view.loadData(this.view.conListLoadMoreCallBack);
	}

}

/*
 * Turns pull gestures on the award list into page loads: pulling down stamps the last-updated
 * label with the current date and time, restarts at page 1 and loads through
 * conListRefreshCallBack, while pulling up raises currPage and loads through
 * conListLoadMoreCallBack.
 */
package com.jalrirex.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Description: 刷新事件监听
 */
class AwardUnDoneRefreshListener implements OnRefreshListener2<ListView> {
	final XAwardUnDoneListView awardListView;

	private PullToRefreshListView pullListView;

	public AwardUnDoneRefreshListener(XAwardUnDoneListView awardListView, PullToRefreshListView pullListView) {
		this.awardListView = awardListView;
		this.pullListView = pullListView;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(awardListView.mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// currPage is reset before loadData because the callbacks' size < currPage * 20 check
		// reads it when the answer arrives.
		awardListView.currPage = 1;
		awardListView.loadData(awardListView.conListRefreshCallBack);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Raised before the request, so from page 1 this asks for page 2.
		awardListView.currPage = awardListView.currPage + 1;
		awardListView.loadData(awardListView.conListLoadMoreCallBack);
	}

}

/*
 * Does for the content grid what the list pull handlers do. Pulling down stamps the last-updated
 * label with the current date and time, sets currPage to 1 and loads through
 * conListRefreshCallBack. Pulling up adds one to currPage and loads through
 * conListLoadMoreCallBack.
 */
package com.jalrirex.view;

import android.text.format.DateUtils;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * Description: 内容列表网格提与刷新监听事件
 */
class ConGridRefreshListener implements OnRefreshListener2<GridView> {

	final XConGridView conGridView;

	private PullToRefreshGridView pullGridView;

	public ConGridRefreshListener(XConGridView conGridView, PullToRefreshGridView pullGridView) {
		this.conGridView = conGridView;
		this.pullGridView = pullGridView;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		String label = DateUtils.formatDateTime(conGridView.mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		conGridView.currPage = 1;
		// currPage is reset first because the refresh callback's short-page check reads it.
		conGridView.loadData(conGridView.conListRefreshCallBack);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Raised before the request, so page 1 becomes page 2 here.
		conGridView.currPage = conGridView.currPage + 1;
		conGridView.loadData(conGridView.conListLoadMoreCallBack);
	}

}

/*
 * Turns pull gestures on the content list into page loads. Pull-down writes the current date and
 * time into the last-updated label, resets currPage to 1 and loads through conListRefreshCallBack.
 * Pull-up raises currPage and loads through conListLoadMoreCallBack.
 */
package com.jalrirex.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Description: 内容列表释放刷新事件监听
 */
class ConGgRefreshListener implements OnRefreshListener2<ListView> {

	final XConGgListView conGgListView;

	private PullToRefreshListView pullListView;

	public ConGgRefreshListener(XConGgListView conGgListView, PullToRefreshListView pullListView) {
		this.conGgListView = conGgListView;
		this.pullListView = pullListView;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(conGgListView.mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// The reset must come before loadData because the refresh callback's short-page check
		// multiplies currPage by 20.
		conGgListView.currPage = 1;
		conGgListView.loadData(conGgListView.conListRefreshCallBack);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The increment comes first, and a failed load relies on the further-page callback to step
		// it back.
		conGgListView.currPage = conGgListView.currPage + 1;
		conGgListView.loadData(conGgListView.conListLoadMoreCallBack);
	}

}

package com.jalrirex.activity;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class SearchResultRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final SearchResultActivity activity;

    private PullToRefreshListView listView;

    public SearchResultRefreshListener(SearchResultActivity activity, PullToRefreshListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.context.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Pull-down restarts from page 1 after stamping the header with the current date and time.
        activity.pageNo = 1;
        activity.reload(activity.searchCallBack);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is raised before the request, and the next page is fetched without the reset of
        // reload. The more-callback appends it and checks the total against this new value.
        activity.pageNo++;
        activity.doSearch(activity.loadMoreCallBack);
    }
}

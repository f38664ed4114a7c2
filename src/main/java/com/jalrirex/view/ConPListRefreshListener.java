/*
 * Turns pull gestures on an XConPListView into loads. Pulling down stamps the last-updated label
 * with the current time, resets to page 1 and loads with the refresh callback; pulling up advances
 * the page and loads with the load-more callback.
 */
package com.jalrirex.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ConPListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    private PullToRefreshListView listView;
    final XConPListView owner;

    public ConPListRefreshListener(XConPListView view,PullToRefreshListView listView){
        this.owner = view;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView){
        // Formats the current time with fixed DateUtils flags for the header label.
        String str = DateUtils.formatDateTime(owner.mContext.getApplicationContext(), System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(str);
        owner.currPage = 1;
        owner.loadData(owner.conListRefreshCallBack);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView){
        // Incremented before the request; ConPListLoadMoreCallBack decrements it again on error.
        owner.currPage++;
        owner.loadData(owner.conListLoadMoreCallBack);
    }
}

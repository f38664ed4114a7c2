/*
 * Handles the response to a fresh search request, such as a pull-down refresh or a new sort. On
 * success it replaces the activity's contents with the returned list and rebuilds the header
 * views, then sets the pull-to-refresh mode by whether a full page came back.
 */
package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class SearchResultLoadCallback implements NetCallBack {
    final SearchResultActivity activity;

    SearchResultLoadCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        // The spinner stops on both paths; on error the old contents stay shown.
        activity.listView.onRefreshComplete();
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.listView.onRefreshComplete();
        if (ObjTool.isNotNull(obj)) {
            activity.contents.clear();
            activity.contents.addAll((List<ContentStruct>) obj[0]);
            activity.initHeaderViews();
        }

        // Pages hold 20 items: with pageNo 1, 15 items gives 15 < 20, so only pull-down stays; 20
        // or more items also enables pull-up.
        if (activity.contents.size() < (activity.pageNo * 20)) {
            activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            activity.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }
}

/*
 * Handles a load-more response by appending the returned items to contents. Pull-up loading is
 * turned off once the total is below pageNo full pages of 20.
 */
package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class SearchResultMoreCallback implements NetCallBack {
    final SearchResultActivity activity;

    SearchResultMoreCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        // pageNo was raised before the request, so a failure steps it back and the same page is
        // asked for again next time.
        activity.pageNo--;
        activity.listView.onRefreshComplete();
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.listView.onRefreshComplete();
        if (ObjTool.isNotNull(obj)) {
            activity.contents.addAll((List<ContentStruct>) obj[0]);
            activity.initHeaderViews();
        }

        // Example: pageNo 3 with 52 items gives 52 < 60, so only pull-down remains; this callback
        // never sets the mode back to BOTH.
        if (activity.contents.size() < (activity.pageNo * 20)) {
            activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }
}

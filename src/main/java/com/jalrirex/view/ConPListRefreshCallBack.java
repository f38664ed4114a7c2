/*
 * Handles a first-page result for XConPListView: hides the loading view, ends the pull animation,
 * replaces conList with the returned items and decides whether pull-up paging stays on.
 */
package com.jalrirex.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class ConPListRefreshCallBack implements NetCallBack {
    final XConPListView owner;

    ConPListRefreshCallBack(XConPListView view) {
        this.owner = view;
    }

    @Override
    public void onError(Object... areaConutyNum) {
        owner.disLoading(owner.loadingView);
        owner.pullToRefreshListView.onRefreshComplete();
        AppTool.tsMsg(owner.mContext, areaConutyNum[0] + "");
    }

    @Override
    public void onSuccess(Object... areaConutyNum) {
        owner.isLoading = true;
        owner.disLoading(owner.loadingView);

        owner.pullToRefreshListView.onRefreshComplete();
        if (ObjTool.isNotNull(areaConutyNum)) {
            // Clearing first makes a refresh replace the old rows instead of appending to them.
            owner.conList.clear();


            owner.conList.addAll((List) areaConutyNum[0]);

            owner.showList(owner.conList);

        }

        // Treats pages as 20 items: 15 items on page 1 is below 20, so only pull-down remains,
        // while 20 items keeps pull-up as well.
        if (owner.conList.size() < 20 * owner.currPage) {
            owner.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            owner.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }
}

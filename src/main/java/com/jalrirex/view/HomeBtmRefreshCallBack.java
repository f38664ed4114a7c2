/*
 * Handles a first-page result for the home bottom list: it ends the header refresh and, when data
 * arrives, replaces allBtmConList with the returned list before refilling it.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeBtmRefreshCallBack implements NetCallBack {
    final XHomeViewNew owner;

    HomeBtmRefreshCallBack(XHomeViewNew homeView) {
        this.owner = homeView;
    }

    @Override
    public void onError(Object... args) {
        owner.mPullRefreshScrollView.onHeaderRefreshComplete();
    }

    @Override
    public void onSuccess(Object... args) {
        owner.isPullFresh = true;
        owner.mPullRefreshScrollView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(args)) {
            // Keeps the returned list object itself, so later load-more results are appended into
            // it.
            owner.allBtmConList = (ArrayList) args[0];
            owner.fillBtmConListData(owner.allBtmConList);
        }
    }
}

/*
 * Handles the top refresh of the home view and chains the gallery load after it, so
 * loadTopGalleryData runs whether the call fails or succeeds. On success it also replaces
 * allBtmConList with the returned list and refills the bottom list.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeTopRefreshCallBack implements NetCallBack {
    final XHomeViewNew owner;

    HomeTopRefreshCallBack(XHomeViewNew homeView) {
        this.owner = homeView;
    }

    @Override
    public void onError(Object... args) {
        owner.mPullRefreshScrollView.onHeaderRefreshComplete();
        owner.loadTopGalleryData();
    }

    @Override
    public void onSuccess(Object... args) {
        owner.isPullFresh = true;
        owner.loadTopGalleryData();
        owner.mPullRefreshScrollView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(args)) {
            owner.allBtmConList = (ArrayList) args[0];
            owner.fillBtmConListData(owner.allBtmConList);
        }
    }
}

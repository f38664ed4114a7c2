/*
 * Handles the gallery load for the home view: it ends the header refresh, then either stores and
 * renders the returned gallery list or shows the first error argument as text.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeGalleryCallBack implements NetCallBack {
    final XHomeViewNew owner;

    HomeGalleryCallBack(XHomeViewNew homeView) {
        this.owner = homeView;
    }

    @Override
    public void onError(Object... args) {
        owner.mPullRefreshScrollView.onHeaderRefreshComplete();
        AppTool.tsMsg(owner.context, args[0].toString());
    }

    @Override
    public void onSuccess(Object... args) {
        owner.mPullRefreshScrollView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(args)) {
            // Replaces allGalleryList with the returned list rather than merging the two.
            owner.allGalleryList = (ArrayList) args[0];
            owner.fillGalleryData(owner.allGalleryList);
        }
    }
}

/*
 * Handles a next-page result for the home bottom list: it ends the footer refresh, appends the
 * returned items to allBtmConList and refills the list. On error it steps currPage back so the
 * next pull retries the same page.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeBtmMoreCallBack implements NetCallBack {
    final XHomeViewNew owner;

    HomeBtmMoreCallBack(XHomeViewNew homeView) {
        this.owner = homeView;
    }

    @Override
    public void onError(Object... args) {
        owner.currPage--;
        owner.mPullRefreshScrollView.onFooterRefreshComplete();
    }

    @Override
    public void onSuccess(Object... args) {
        owner.mPullRefreshScrollView.onFooterRefreshComplete();
        if (ObjTool.isNotNull(args)) {
            owner.allBtmConList.addAll((ArrayList) args[0]);
            owner.fillBtmConListData(owner.allBtmConList);
        }
    }
}

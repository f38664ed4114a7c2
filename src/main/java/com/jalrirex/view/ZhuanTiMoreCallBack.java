/*
 * Handles a next-page result for ZhuanTiSmallView: it ends the footer refresh and appends the
 * returned lists into the existing zhuanTi before re-rendering it. On error it steps currPage
 * back.
 */
package com.jalrirex.view;

import com.jalrirex.model.ZhuanTiSmallInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

class ZhuanTiMoreCallBack implements NetCallBack {
    final ZhuanTiSmallView owner;

    ZhuanTiMoreCallBack(ZhuanTiSmallView view) {
        this.owner = view;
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
            ZhuanTiSmallInfo tiSmallInfo = (ZhuanTiSmallInfo) args[0];
            // A result with no lists is skipped, leaving the shown data unchanged.
            if (tiSmallInfo != null && tiSmallInfo.getLists() != null) {
                // Appends into the zhuanTi stored by the last first-page load, so that object must
                // already be set.
                owner.zhuanTi.getLists().addAll(tiSmallInfo.getLists());
                owner.fillBtmConListData(owner.zhuanTi);
            }
        }
    }
}

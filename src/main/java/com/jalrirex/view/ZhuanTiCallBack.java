/*
 * Handles a first-page result for ZhuanTiSmallView: it ends the header refresh and, when data
 * arrives, replaces zhuanTi with the returned ZhuanTiSmallInfo and renders it. ZhuanTiMoreCallBack
 * later appends into this object's lists.
 */
package com.jalrirex.view;

import com.jalrirex.model.ZhuanTiSmallInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

class ZhuanTiCallBack implements NetCallBack {
    final ZhuanTiSmallView owner;

    ZhuanTiCallBack(ZhuanTiSmallView view) {
        this.owner = view;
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
            owner.zhuanTi = (ZhuanTiSmallInfo) args[0];
            LogUtils.e("zhuanTi=="+owner.zhuanTi);
            owner.fillBtmConListData(owner.zhuanTi);
        }
    }
}

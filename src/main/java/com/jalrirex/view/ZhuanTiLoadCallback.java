/*
 * Callback for loading a special topic. Both outcomes end the pull-to-refresh header animation. On
 * success it stores the returned ZhuanTiInfo on the view and fills the bottom content list from
 * it.
 */
package com.jalrirex.view;

import com.jalrirex.model.ZhuanTiInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

/**
 * 专题详情加载回调
 */
class ZhuanTiLoadCallback implements NetCallBack {
    final ZhuanTiView zhuanTiView;

    ZhuanTiLoadCallback(ZhuanTiView zhuanTiView) {
        this.zhuanTiView = zhuanTiView;
    }

    @Override
    public void onError(Object... msg) {
        this.zhuanTiView.mPullRefreshScrollView.onHeaderRefreshComplete();
    }

    @Override
    public void onSuccess(Object... dataList) {
        // isPullFresh is set to true on success even when no data came back, while the error path
        // leaves it unchanged.
        this.zhuanTiView.isPullFresh = true;
        this.zhuanTiView.mPullRefreshScrollView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(dataList)) {
            this.zhuanTiView.zhuanTi = (ZhuanTiInfo) dataList[0];
            this.zhuanTiView.fillBtmConListData(this.zhuanTiView.zhuanTi);
        }
    }
}

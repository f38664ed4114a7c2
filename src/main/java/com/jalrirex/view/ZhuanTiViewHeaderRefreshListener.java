/*
 * On a pull-down of the header, marks the special-topic view as pull-refreshing and reloads its
 * data from the network using the view's btmListCallBack.
 */
package com.jalrirex.view;

import com.ocean.view.PullToRefreshView;

/**
 * 头部刷新监听类
 */
class ZhuanTiViewHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final ZhuanTiView zhuanTiView;

    ZhuanTiViewHeaderRefreshListener(ZhuanTiView zhuanTiView) {
        this.zhuanTiView = zhuanTiView;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        this.zhuanTiView.isPullFresh = true;
        this.zhuanTiView.loadOrFreshDataFromNet(this.zhuanTiView.btmListCallBack);
    }
}

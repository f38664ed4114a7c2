/*
 * Pull-to-refresh header listener for ZhengwuHomeAct whose callback has an empty body, so a pull
 * starts nothing here.
 */
package com.jalrirex.activity.zhengwucenter;

import com.ocean.view.PullToRefreshView;

/**
 * 政务页下拉刷新监听器
 */
class GovAffairsRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final ZhengwuHomeAct activity;

    GovAffairsRefreshListener(ZhengwuHomeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    }
}

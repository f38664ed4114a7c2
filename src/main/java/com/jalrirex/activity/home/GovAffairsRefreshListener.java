package com.jalrirex.activity.home;

import com.ocean.view.PullToRefreshView;

/**
 * 政务页下拉刷新监听器
 */
class GovAffairsRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final GovernmentAffairsActivity activity;

    GovAffairsRefreshListener(GovernmentAffairsActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty handler: a pull starts no reload from this listener.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    }
}

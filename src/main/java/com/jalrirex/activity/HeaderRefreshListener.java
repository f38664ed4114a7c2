/*
 * Reloads the QSX list with loadData(false) when the user pulls the refresh header.
 * ListLoadCallback closes the header on both of its paths.
 */
package com.jalrirex.activity;

import com.ocean.view.PullToRefreshView;

class HeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final QSXActivity activity;

    HeaderRefreshListener(QSXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.loadData(false);
    }
}

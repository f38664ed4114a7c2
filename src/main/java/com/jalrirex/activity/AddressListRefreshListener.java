/*
 * Connects the pull-to-refresh ListView of AddressListActivity to the activity, so every pull-down
 * gesture calls its refreshAddressList method; the PullToRefreshBase argument is not used.
 */
package com.jalrirex.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class AddressListRefreshListener implements OnRefreshListener<ListView> {

    final AddressListActivity activity;

    AddressListRefreshListener(AddressListActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉刷新接口
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> pPullToRefreshBase) {
        activity.refreshAddressList();
    }
}

/*
 * Finishes an address load. Both paths hide progress and end the pull-to-refresh animation first.
 * Success then hands the list in data[0] to showAddresses, and failure passes the error text to
 * the empty-list popup.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserAddress;
import com.ocean.net.NetCallBack;

import java.util.List;

/**
 * 地址列表页取地址的结果：有地址就显示，否则提示
 */
class AddressListLoadCallback implements NetCallBack {
	final AddressListActivity activity;

	AddressListLoadCallback(AddressListActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		activity.listView.onRefreshComplete();
		activity.showAddresses((List<UserAddress>) data[0]);
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		activity.listView.onRefreshComplete();
		activity.showEmptyPopup(err[0] + "");
	}
}

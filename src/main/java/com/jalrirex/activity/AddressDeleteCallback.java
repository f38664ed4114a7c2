/*
 * Handles the result of a delete request. Both paths hide the progress dialog and toast the first
 * value, and only success reloads the list through refreshAddressList so the removed address
 * disappears.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 删除地址的结果：提示，成功后重新取列表
 */
class AddressDeleteCallback implements NetCallBack {
	final AddressListActivity activity;

	AddressDeleteCallback(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		AppTool.tsMsg(activity.context, data[0] + "");
		activity.refreshAddressList();
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		AppTool.tsMsg(activity.context, err[0] + "");
	}
}

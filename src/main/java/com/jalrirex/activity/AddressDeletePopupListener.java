/*
 * Confirms an address delete. The left button, labelled delete by confirmDelete, passes the
 * address captured at construction to deleteAddress; the right button and the close fork do
 * nothing here.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserAddress;
import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * 删除地址的确认弹层：左按钮删除，其余不做事
 */
class AddressDeletePopupListener implements PopupWindowListener {
	final AddressListActivity activity;
	final UserAddress address;

	AddressDeletePopupListener(AddressListActivity activity, UserAddress address) {
		this.activity = activity;
		this.address = address;
	}

	@Override
	public void leftButListener(float x, float y, Object obj) {
		activity.deleteAddress(address);
	}

	@Override
	public void rightButListener(float x, float y) {
	}

	@Override
	public void forkListener(float x, float y) {
	}
}

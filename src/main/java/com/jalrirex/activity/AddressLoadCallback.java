/*
 * Receives the address-list reply for NXDHLPActivity, stores the list on the activity and shows
 * either its address layout or its no-address view. On error it hides the progress indicator and
 * shows the first error value.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.model.UserAddress;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class AddressLoadCallback implements NetCallBack {
	final NXDHLPActivity activity;

	AddressLoadCallback(NXDHLPActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		if (ObjTool.isNotNull(data)) {
			activity.addresses = (List<UserAddress>) data[0];
			if (ObjTool.isNotNull(activity.addresses)) {
				activity.noAddressView.setVisibility(View.GONE);
				activity.hasAddressLayout.setVisibility(View.VISIBLE);
				// The loop stops at the first checked address. With no checked entry,
				// activity.address keeps whatever it held before, and showAddress is still called.
				for (UserAddress address : activity.addresses) {
					if (address.checked) {
						activity.address = address;
						break;
					}
				}
				activity.showAddress();
			} else {
				activity.noAddressView.setVisibility(View.VISIBLE);
				activity.hasAddressLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		AppTool.tlMsg(activity.context, err[0] + "");
	}
}

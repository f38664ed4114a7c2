/*
 * Receives the address-list reply for NXDHSWActivity, stores the list on the activity and switches
 * between its no-address view and its address layout. On error it hides the progress indicator and
 * shows the first error value as a message.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.model.UserAddress;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class AddressListCallback implements NetCallBack {
	final NXDHSWActivity activity;

	AddressListCallback(NXDHSWActivity activity) {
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
				// Only the first address flagged checked is taken. If none is flagged,
				// activity.address keeps its previous value and showAddress still runs.
				for (UserAddress addressStruct : activity.addresses) {
					if (addressStruct.checked) {
						activity.address = addressStruct;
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

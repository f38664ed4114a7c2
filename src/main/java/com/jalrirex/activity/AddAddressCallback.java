package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * Result of the add-address request. On both paths the progress is hidden and the first message is
 * toasted.
 */
class AddAddressCallback implements NetCallBack {
    final AddAddressActivity activity;

    AddAddressCallback(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... messages) {
        activity.hideProgress();
        AppTool.tlMsg(activity.context, "" + messages[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        activity.hideProgress();
        AppTool.tlMsg(activity.context, "" + result[0]);
        // The screen closes only on success (back to the order screen that opened it). On error it
        // stays open.
        activity.returnToOrder();
        activity.finish();
    }
}

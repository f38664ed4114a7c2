/*
 * Handles the reply to a registration code request. Both paths hide the progress view. An error
 * arrives as a ReturnInfo whose status picks between a popup and a toast. Success shows the reply
 * message in a popup and then calls initHeaderViews.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class RegCodeCallback implements NetCallBack {

    final RegClickListener parent;

    RegCodeCallback(RegClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Object... errors) {
        parent.activity.hideProgress();
        if (ObjTool.isNotNull(errors)) {
            ReturnInfo ret = (ReturnInfo) errors[0];
            // Status "2" gets a popup with a "知道了" button, and any other status shows the message
            // as a toast.
            if ("2".equals(ret.getStatus())) {
                parent.activity.showMessagePopup(Html.fromHtml(""), ret
                        .getMessage(), "知道了");
            } else {
                AppTool.tlMsg(parent.activity.context, ret.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Object... results) {
        ReturnInfo ret = (ReturnInfo) results[0];

        parent.activity.hideProgress();
        // The reply message fills the popup body under an empty title, and initHeaderViews runs
        // after the popup is shown.
        parent.activity.showMessagePopup(Html.fromHtml(""),
                ret.getMessage(), "知道了");
        parent.activity.initHeaderViews();
    }
}

/*
 * Handles the reply to a verification-code request started by IdentifyingCodeClickListener,
 * reaching NXFindPwdActivity through that listener's activity field. Both outcomes hide the
 * progress indicator and report the ReturnInfo message.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class IdentifyingCodeCallBack implements NetCallBack {
    final IdentifyingCodeClickListener listener;

    IdentifyingCodeCallBack(IdentifyingCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Object... obj) {
        listener.activity.hideProgress();
        if (ObjTool.isNotNull(obj)) {
            ReturnInfo retInfo = (ReturnInfo) obj[0];
            // A status of "2" shows the message in a popup with a single acknowledge button. Other
            // failures show it as a long toast.
            if ("2".equals(retInfo.getStatus())) {
                listener.activity.showPopup(Html.fromHtml(""),
                        retInfo.getMessage(), "知道了");
            } else {
                AppTool.tlMsg(listener.activity.context, retInfo.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Object... obj) {
        // The header views are rebuilt before the progress is hidden and the success message is
        // shown in a popup.
        listener.activity.initHeaderViews();
        listener.activity.hideProgress();
        if (ObjTool.isNotNull(obj)) {
            ReturnInfo retInfo = (ReturnInfo) obj[0];
            listener.activity.showPopup(Html.fromHtml(""),
                    retInfo.getMessage(), "知道了");
        }
    }
}

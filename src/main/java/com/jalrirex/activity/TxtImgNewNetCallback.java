/*
 * Receives the content request result for TxtImgNewActivity: both paths hide the progress
 * indicator first; an error shows its first value as a toast, and a success stores the WebInfo and
 * shows it.
 */
package com.jalrirex.activity;

import com.jalrirex.model.WebInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class TxtImgNewNetCallback implements NetCallBack {

    final TxtImgNewActivity activity;

    TxtImgNewNetCallback(TxtImgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... results) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, results[0] + "");
    }

    @Override
    public void onSuccess(Object... results) {
        activity.hideProgress();
        // When ObjTool.isNotNull rejects the results, webInfo keeps its old value and showContent
        // is not called.
        if (ObjTool.isNotNull(results)) {
            activity.webInfo = (WebInfo) results[0];
            activity.showContent();
        }
    }

}

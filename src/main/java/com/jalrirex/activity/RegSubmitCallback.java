/*
 * Handles the reply to the registration form. On error it hides the spinner, logs a "btn_click"
 * event labelled "注册失败" and shows the first error as a toast. On success it shows the success
 * popup when results are present.
 */
package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class RegSubmitCallback implements NetCallBack {

    final RegActivity activity;

    RegSubmitCallback(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        // The fallback text is kept when ObjTool reports errors as absent.
        String msg = "未知错误";
        if (ObjTool.isNotNull(errors)) {
            msg = errors[0] + "";
        }

        activity.hideProgress();
        // The label is set before clickInfo is serialised, so the event JSON records the failure.
        activity.clickInfo.setLabel("注册失败");
        // 统计事件
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
        // 弹出提示
        AppTool.tsMsg(activity.context, msg + "");


    }

    @Override
    public void onSuccess(Object... results) {

        activity.hideProgress();
        // A reply with no results only hides the spinner, and no popup appears.
        if (ObjTool.isNotNull(results)) {
            activity.showSuccessPopup();
        }
    }
}

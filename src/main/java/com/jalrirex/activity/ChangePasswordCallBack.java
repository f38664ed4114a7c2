/*
 * Handles the network result of a password change for NXFindPwdActivity, and hides the progress
 * indicator on either outcome.
 */
package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.model.ReturnInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class ChangePasswordCallBack implements NetCallBack {
    final NXFindPwdActivity activity;

    ChangePasswordCallBack(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        // onError expects a ReturnInfo as its first argument and shows that object's message as a
        // short toast.
        ReturnInfo retInfo = (ReturnInfo) obj[0];
        AppTool.tsMsg(activity.context, retInfo.getMessage());
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "修改密码成功,请重新登录");
        // The session is logged out and the screen finished before the click event is recorded, so
        // the user has to sign in again after a successful change.
        UserSession.logout();
        activity.finish();
        activity.clickInfo.setLabel(
                "改密码");
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",
                JSONArray.toJSONString(activity.clickInfo));
    }
}

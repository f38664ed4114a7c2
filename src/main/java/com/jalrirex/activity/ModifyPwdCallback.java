/*
 * Network callback for the password-change request. Both outcomes first hide the activity's
 * progress indicator. On error, the first result argument is passed on as message text. On
 * success, it shows a re-login message, records a tracking event, logs the session out and closes
 * the screen.
 */
package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class ModifyPwdCallback implements NetCallBack {
    private final NXUserModifyPwdActivity activity;
    ModifyPwdCallback( NXUserModifyPwdActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onError(Object... objects) {
        activity.hideProgress();
        // The "" + prefix turns a null first argument into the text "null" instead of throwing.
        AppTool.tsMsg(activity.context, "" + objects[0]);
    }

    @Override
    public void onSuccess(Object... objects) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "修改密码成功,请重新登录");
        activity.clickInfo.setLabel( "修改密码" );
        EventTracker.getInstance().onEvent(activity.context ,activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
        UserSession.logout();
        activity.finish(); //返回上个界面
    }
}

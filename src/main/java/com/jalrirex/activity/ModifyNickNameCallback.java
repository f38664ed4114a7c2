/*
 * Finishes a user name change. On success, the session's current user, if there is one, takes the
 * new name from activity.nickName and is written back through setCurrentUser before the toast and
 * finish. On error, the page stays open and the message is shown.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 修改用户名成功：当前用户换上新用户名，提示后关闭
 */
class ModifyNickNameCallback implements NetCallBack {
    private final UserModifyNickNameActivity activity;
    ModifyNickNameCallback( UserModifyNickNameActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onError(Object... objects) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + objects[0]);
    }

    @Override
    public void onSuccess(Object... objects) {
        activity.hideProgress();
        UserInfo user = UserSession.getCurrentUser();
        if (user != null) {
            user.userName = activity.nickName;
            UserSession.setCurrentUser(user);
        }
        AppTool.tsMsg(activity.context, "修改成功");
        activity.finish();
    }
}

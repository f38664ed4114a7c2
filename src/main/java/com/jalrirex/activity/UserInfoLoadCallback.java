package com.jalrirex.activity;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 个人资料：取到的用户资料存为当前用户(保留第三方登录的openID和平台，如登录回调)，再填入页面
 */
class UserInfoLoadCallback implements NetCallBack {
    final UserInfoActivity activity;

    UserInfoLoadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... obj) {
        UserInfo user = (UserInfo) obj[0];
        UserInfo old = UserSession.getCurrentUser();
        if (old != null) {
            user.openID = old.openID;
            user.platform = old.platform;
        }
        UserSession.setCurrentUser(user);
        activity.fillUserInfo();
    }

    @Override
    public void onError(Object... obj) {
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }
}

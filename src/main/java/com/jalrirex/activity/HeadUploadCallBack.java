/*
 * Ends an avatar upload, and both paths hide the progress dialog. Success stores the returned
 * value as the session user's head icon and shows a confirmation, and failure shows the returned
 * message.
 */
package com.jalrirex.activity;

import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 头像上传：成功时结果为新头像地址，存入当前用户
 */
class HeadUploadCallBack implements NetCallBack {
    final UserInfoActivity activity;

    HeadUploadCallBack(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        UserSession.setHeadIcon("" + obj[0]);
        AppTool.tsMsg(activity.context, "头像上传成功");
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }
}

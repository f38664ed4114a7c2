/*
 * Loads the user's profile for the shake screen. On success it stores userInfo. When the money map
 * has an entry under "0", it sets goldCount from that entry, shows the gold count and user name,
 * loads the avatar and saves the mobile number in UserSession. An error only shows a toast.
 */
package com.jalrirex.activity;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.model.UserInfo;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UserInfoCallback3 implements NetCallBack{

    final NXXCYShakeActivity activity;

    UserInfoCallback3(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        AppTool.tlMsg(activity.context, errors[0] + "");

    }

    @Override
    public void onSuccess(Object... results) {
        // A null array or a null first result returns without changing anything.
        if (results == null || results[0] == null) {
            return;
        }
        activity.userInfo = (UserInfo) results[0];
        // Without the "0" entry, userInfo is still stored, but the gold count, name, avatar and
        // mobile number stay as they were.
        if (activity.userInfo.tvMoneyMap != null
                && activity.userInfo.tvMoneyMap.get("0") != null) {
            // goldCount set here is the balance that ShakeResultCallback2 later lowers for paid
            // shakes and raises for gold prizes. The avatar below comes from
            // UserSession.currentUser, not from the userInfo just received.
            activity.goldCount = activity.userInfo.tvMoneyMap.get("0")
                    .getFum_gold();
            // 设置金币数
            activity.goldText.setText("剩余金币数："
                    + activity.goldCount);
            // 用户昵称
            activity.userNameText.setText(activity.userInfo.userName);
            // 用户头像
            CustomApplication.instance
                    .getImageLoader()
                    .displayImage(
                            UserSession.currentUser.headIcon,
                            activity.headPortraitImage,
                            CustomApplication.avatarDisplayOptions,
                            CustomApplication.appState);
            // UserSession receives the mobile number from the profile just loaded.
            UserSession.setMobile(activity.userInfo.mobile);
        }
    }
}

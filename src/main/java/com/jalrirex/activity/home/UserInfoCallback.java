/*
 * Loads the user's profile for ShakeFragment: on success the UserInfo is stored and, only when
 * tvMoneyMap has an entry under "0", that entry's gold is shown as the balance and the mobile
 * number is saved to UserSession. Errors show the first result as a long toast.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UserInfoCallback implements NetCallBack {
    final ShakeFragment fragment;
    UserInfoCallback(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        AppTool.tlMsg(fragment.context, "" + result[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        if (result != null && result[0] != null) {
            fragment.userInfo = (UserInfo) result[0];
            if (fragment.userInfo.tvMoneyMap != null && fragment.userInfo.tvMoneyMap.get("0") != null) {
                fragment.lastShakeTime = fragment.userInfo.tvMoneyMap.get("0").getFum_gold();
                fragment.myGoldText.setText("" + fragment.lastShakeTime);
                // Saved only inside this branch, so a profile without a "0" entry leaves
                // UserSession's mobile unchanged.
                UserSession.setMobile(fragment.userInfo.mobile);
            }
        }
    }
}

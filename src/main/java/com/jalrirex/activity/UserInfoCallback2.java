/*
 * Takes the fetched UserInfo for NXShakeActivity. When its tvMoneyMap has an entry under key "0",
 * it copies that entry's gold into lastShakeTime, shows it in myGoldTv and stores the mobile
 * number in the session.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 用户信息回调
 */
class UserInfoCallback2 implements NetCallBack {
    private final NXShakeActivity activity;
    UserInfoCallback2( NXShakeActivity activity  ){
        this.activity = activity;
    }

	@Override
	public void onError(Object... params) {
		AppTool.tlMsg(activity.context, ""+params[0]);
	}

	@Override
	public void onSuccess(Object... params) {
		if(params!=null&& params[0]!=null){
			activity.userInfo = (UserInfo) params[0];
			if(activity.userInfo.tvMoneyMap != null && activity.userInfo.tvMoneyMap.get("0") != null){
				activity.lastShakeTime = activity.userInfo.tvMoneyMap.get("0").getFum_gold();
				activity.myGoldTv.setText(activity.lastShakeTime + "");
				// The mobile number is saved only when that gold entry exists; otherwise userInfo
				// is kept and nothing else changes.
				UserSession.setMobile(activity.userInfo.mobile); 
			}
		}
	}
}

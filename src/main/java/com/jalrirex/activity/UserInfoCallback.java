/*
 * Takes the user-info reply for NXCZGActivity and stores it on the activity. When the money map
 * holds an entry under key "0", it shows that entry's gold value in myOrangeTv and saves the
 * user's mobile in UserSession. Errors are ignored.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;

class UserInfoCallback implements NetCallBack {
	final NXCZGActivity activity;

	UserInfoCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
		// A missing data array or first element returns before anything is stored. A missing map
		// or "0" entry still leaves userInfo stored but skips the text and session updates.
		if (data == null || data[0] == null) {
			return;
		}
		activity.userInfo = (UserInfo) data[0];
		if(activity.userInfo == null || activity.userInfo.tvMoneyMap == null
				|| activity.userInfo.tvMoneyMap.get("0") == null) {
			return;
		}
		activity.tag = activity.userInfo.tvMoneyMap.get("0").getFum_gold();
		activity.myOrangeTv.setText(activity.tag + "");
		UserSession.setMobile(activity.userInfo.mobile);
	}

	@Override
	public void onError(Object... err) {

	}
}

/*
 * SinaLoginCallback for LoginActivity. onUserInfo copies the activity's openId and platformName
 * onto the user, makes it the current UserSession user, reports success and finishes the screen.
 * onMessage reports authorization, onError shows the first error value, and onSuccess is empty.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.SinaLoginCallback;
import com.ocean.util.AppTool;

class ThirdPartyLoginListener implements SinaLoginCallback {
	final LoginActivity activity;

	ThirdPartyLoginListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		AppTool.tsMsg(activity.context, "" + err[0]);
	}

	@Override
	public void onUserInfo(UserInfo userInfo) {
		activity.hideProgress();
		userInfo.openID = activity.openId;
		userInfo.platform = activity.platformName;
		UserSession.setCurrentUser(userInfo);
		AppTool.tsMsg(activity.context, "登录成功");
		activity.finishActivity2();
	}

	@Override
	public void onMessage(String message) {
		activity.hideProgress();
		AppTool.tsMsg(activity.context, "授权成功");
	}

}

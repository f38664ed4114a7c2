/*
 * LoginCallback for LoginActivity. onUserInfo completes the login: it stamps the activity's openId
 * and platformName onto the user, stores it in UserSession and closes the screen. onMessage only
 * reports authorization, onError shows the first error value, and onSuccess does nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.LoginCallback;
import com.ocean.util.AppTool;

class LoginResultListener implements LoginCallback {
	final LoginActivity activity;

	LoginResultListener(LoginActivity activity) {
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

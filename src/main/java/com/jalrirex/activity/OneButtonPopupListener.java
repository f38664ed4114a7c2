/*
 * Handles the one-button notice popup on the phone-authentication screen: each button, including
 * the close fork, only records the tap position through AppNavigator.setClickLocation and changes
 * nothing else on the activity.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * 认证手机号的单按钮提示：只记下点击位置
 */
class OneButtonPopupListener implements PopupWindowListener {

	final AuthenticationPhoneActivity activity;

	OneButtonPopupListener(AuthenticationPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void leftButListener(float x, float y, Object data) {
		AppNavigator.setClickLocation(activity.context, x, y);
	}

	@Override
	public void rightButListener(float x, float y) {
		AppNavigator.setClickLocation(activity.context, x, y);
	}

	@Override
	public void forkListener(float x, float y) {
		AppNavigator.setClickLocation(activity.context, x, y);
	}
}

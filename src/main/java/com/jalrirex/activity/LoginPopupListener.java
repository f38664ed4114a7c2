/*
 * Reacts to the user-name popup raised after login. The left button opens
 * UserModifyNickNameActivity. The right button and the close fork both finish the login screen
 * through finishActivity2.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class LoginPopupListener implements PopupWindowListener {
	final LoginActivity activity;

	LoginPopupListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void rightButListener(float xposition, float yposition) {
        activity.finishActivity2();
	}

	@Override
	public void leftButListener(float xposition, float yposition, Object data) {
        TranTool.toAct(activity.context, UserModifyNickNameActivity.class);
	}

	@Override
	public void forkListener(float xposition, float yposition) {
        activity.finishActivity2();
	}

}

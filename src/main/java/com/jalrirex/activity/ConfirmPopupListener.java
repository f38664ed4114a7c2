/*
 * Answers the popup shown when status "2" comes back. The right button stores "yes" in phoneText
 * and repeats the code request with "yes"; the left button and the close fork do nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * 获取验证码时号码已绑定别的账号：右边"继续"带上"yes"重新获取，提交时也带上
 */
class ConfirmPopupListener implements PopupWindowListener {

	final AuthenticationPhoneActivity activity;

	ConfirmPopupListener(AuthenticationPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void leftButListener(float x, float y, Object data) {
	}

	@Override
	public void rightButListener(float x, float y) {
		activity.phoneText = "yes";
		activity.requestCheck("yes");
	}

	@Override
	public void forkListener(float x, float y) {
	}
}

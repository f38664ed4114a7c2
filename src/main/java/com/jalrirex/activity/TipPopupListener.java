/*
 * Only the right button acts: it submits the verification again with "yes". The left button and
 * the close fork do nothing, and the screen stays as it was.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * 提交时号码已绑定别的账号：右边"继续"带上"yes"再提交
 */
class TipPopupListener implements PopupWindowListener {

	final AuthenticationPhoneActivity activity;

	TipPopupListener(AuthenticationPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void leftButListener(float x, float y, Object data) {
	}

	@Override
	public void rightButListener(float x, float y) {
		activity.submitVerify("yes");
	}

	@Override
	public void forkListener(float x, float y) {
	}
}

/*
 * Buttons of the phone binding popup in UserInfoActivity: the left button opens
 * AuthenticationPhoneActivity, while the right and close buttons do nothing here.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class UserInfoPhoneBindListener implements PopupWindowListener {

	final UserInfoActivity activity;

	UserInfoPhoneBindListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	/** 绑定 */
	@Override
	public void leftButListener(float x, float y, Object tag) {
		TranTool.toAct(activity.context, AuthenticationPhoneActivity.class);
	}

	/** 暂不绑定 */
	@Override
	public void rightButListener(float x, float y) {
	}

	/** 关闭监听 */
	@Override
	public void forkListener(float x, float y) {

	}

}

/*
 * Handles the result of requesting a verification code for phone authentication. Success rebuilds
 * the header views and shows the server message in a one-button popup. An error with status "2"
 * asks through a two-button popup whether to go on, and any other error shows the message through
 * tlMsg.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 认证手机号：获取验证码的回调。成功开始倒计时；状态"2"(号码已绑定别的账号)时问是否继续
 */
class CheckCallBack implements NetCallBack {

	final AuthenticationPhoneActivity activity;

	CheckCallBack(AuthenticationPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		ReturnInfo ret = (ReturnInfo) data[0];
		activity.initHeaderViews();
		activity.showOneButtonPopup(Html.fromHtml(""), ret.getMessage(), "知道了");
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		ReturnInfo ret = (ReturnInfo) err[0];
		if ("2".equals(ret.getStatus())) {
			activity.showConfirmPopup(Html.fromHtml(""), Html.fromHtml(ret.getMessage()), "取消", "继续");
		} else {
			AppTool.tlMsg(activity.context, ret.getMessage());
		}
	}
}

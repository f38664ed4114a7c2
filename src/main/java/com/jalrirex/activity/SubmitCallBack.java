/*
 * Result of submitting the phone verification. Success stores the trimmed phone field as the
 * session mobile, toasts the server message and closes the screen. A failure with status "2" asks
 * through a two-button popup whether to continue, and any other failure shows a long toast.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ReturnInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 认证手机号：提交验证码的回调。成功时记下手机号并关闭；状态"2"时问是否继续
 */
class SubmitCallBack implements NetCallBack {

	final AuthenticationPhoneActivity activity;

	SubmitCallBack(AuthenticationPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		ReturnInfo ret = (ReturnInfo) data[0];
		// The number is read from the input field when the callback runs, not when the request was
		// sent.
		UserSession.setMobile(activity.phoneEt.getText().toString().trim());
		AppTool.tsMsg(activity.context, ret.getMessage());
		activity.finish();
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		ReturnInfo ret = (ReturnInfo) err[0];
		// The error argument is cast to ReturnInfo, so this callback relies on the task reporting
		// failures as ReturnInfo and not as plain text.
		if ("2".equals(ret.getStatus())) {
			activity.showTwoButtonPopup(Html.fromHtml(""), Html.fromHtml(ret.getMessage()), "取消", "继续");
		} else {
			AppTool.tlMsg(activity.context, ret.getMessage());
		}
	}
}

/*
 * Handles the account-login reply for LoginActivity. On success it attaches the activity's openId
 * and platformName to the returned UserInfo and stores it as the current session user. It then
 * reports a login event with result "1" and either prompts for a user name or closes the screen.
 * On error it reports result "0", may reveal a captcha image, and shows the server's message.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.model.LoginBackInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.model.LoginInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

class LoginNetCallback implements NetCallBack {
	final LoginActivity activity;

	LoginNetCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		if(ObjTool.isNotNull(data)) {
			UserInfo user = (UserInfo) data[0];
			user.openID = activity.openId;
			user.platform = activity.platformName;
			UserSession.setCurrentUser(user);
			AppTool.tsMsg(activity.context, "登录成功");

			LoginInfo loginInfo = new LoginInfo();
			loginInfo.setResult("1");
			EventTracker.getInstance().onEvent(activity.context, activity.label, "login", JSONArray.toJSONString(loginInfo));
			// A user name equal to the mobile number is treated as not yet chosen. In that case a
			// two-button popup, centred on the header bar, offers the nickname screen through
			// LoginPopupListener. Otherwise finishActivity2 closes the login screen at once.
			if(user.userName.equals(user.mobile)) {
				PopupWindowTwoButton bindMbPopup = new PopupWindowTwoButton(
						(Activity) activity.context,
						Html.fromHtml("亲，您还没有设置用户名哦~快去取个响当当的名字吧！"),
						Html.fromHtml(""), "马上前往", "取消",
						new LoginPopupListener(activity));
				bindMbPopup
						.showAtLocation((View) activity.findViewById(R.id.headerBar),
								Gravity.CENTER, 0, 0);
			} else {
				activity.finishActivity2();
			}
		}
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();

		// The error payload is cast to LoginBackInfo, so any other type fails here. Its status
		// drives the captcha display, and its message is shown.
		LoginBackInfo backInfo = (LoginBackInfo) err[0];

		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setResult("0");
		EventTracker.getInstance().onEvent(activity.context, activity.label, "login", JSONArray.toJSONString(loginInfo));

		// For status 257 or 259, the captcha layout is made visible. Its image is rebuilt from the
		// Base64 imageCode, decoded first to bytes and then to a Bitmap.
		if("257".equals(backInfo.getStatus()) || "259".equals(backInfo.getStatus())) {
            activity.captchaLayout.setVisibility(View.VISIBLE);
            byte[] bitmapArray;
            bitmapArray = StringTool.getFromBASE64(backInfo.getImageCode());
            activity.captchaIv.setImageBitmap(BitmapUtil.getBitmapFromByte(bitmapArray));
        }
        backInfo = (LoginBackInfo) err[0];
        AppTool.tsMsg(activity.context, backInfo.getMessage());
	}

}

/*
 * Receives the image-captcha result for the login screen. On success the first argument is
 * Base64-decoded to bytes, turned into a bitmap and shown in the captcha area, which is made
 * visible first. On error the first argument is shown as a toast.
 */
package com.jalrirex.activity;

import android.view.View;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.StringTool;

/**
 * 图片验证码：成功时结果为Base64的图片，显示在验证码区域
 */
class PhoneLoginResultCallBack implements NetCallBack {

	final LoginActivity activity;

	PhoneLoginResultCallBack(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... data) {
		byte[] bitmapArray = StringTool.getFromBASE64("" + data[0]);
		activity.captchaLayout.setVisibility(View.VISIBLE);
		activity.captchaIv.setImageBitmap(BitmapUtil.getBitmapFromByte(bitmapArray));
	}

	@Override
	public void onError(Object... err) {
		AppTool.tsMsg(activity.context, "" + err[0]);
	}
}

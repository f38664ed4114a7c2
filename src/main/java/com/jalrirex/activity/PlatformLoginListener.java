/*
 * ShareSDK authorization listener for LoginActivity. On completion it reads the platform's stored
 * user id. If that id is present, it stores it as both openId and token, sets platformName to
 * shareChannels[1] and calls loadCaptcha. Errors and cancellation are ignored.
 */
package com.jalrirex.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jalrirex.config.AppConstants;
import com.ocean.util.ObjTool;

import java.util.HashMap;

class PlatformLoginListener implements PlatformActionListener {
	final LoginActivity activity;

	PlatformLoginListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
	}

	@Override
	public void onComplete(Platform platform, int arg1,
			HashMap<String, Object> arg2) {
		String uid = platform.getDb().getUserId();
		if(ObjTool.isNotNull(uid)) {
			activity.openId = uid;
			activity.platformName = AppConstants.shareChannels[1];
			activity.token = uid;
			activity.loadCaptcha();
		}
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
	}

}

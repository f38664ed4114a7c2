/*
 * Shows the login progress dialog for message 1 and ignores every other message code.
 */
package com.jalrirex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 第三方登录：消息1在SinaLoginTask开始前显示"登录中..."，ThirdPartyLoginListener在每种结果里关闭它
 */
class LoginHandler extends Handler {

	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.showProgress("登录中...");
		}
	}
}

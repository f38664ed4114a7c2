/*
 * Runs UserInfoActivity refreshes on the thread whose looper the handler uses: message 1 calls
 * refreshSinaStatus, 2 calls refreshPlaceholder, other codes are ignored.
 */
package com.jalrirex.activity;

import android.os.Handler;
import android.os.Message;

class UserInfoHandler extends Handler {

	final UserInfoActivity activity;

	UserInfoHandler(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				activity.refreshSinaStatus();
				break;
			case 2:
				activity.refreshPlaceholder();
				break;
			default:
				break;
		}
	}

}

/*
 * Every button closes AppNavigator's shared exit dialog, and OK then opens the wireless settings
 * through AppNavigator.openWirelessSettings.
 */
package com.jalrirex.json;

import android.content.Context;
import android.view.View;

import com.lorlefen.app.R;

/**
 * 网络不可用提示框：确定打开网络设置，取消关闭对话框
 */
class SettingsListener implements View.OnClickListener {
	final Context context;

	SettingsListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		AppNavigator.exitDialog.dismiss();
		if (v.getId() == R.id.button_ok) {
			AppNavigator.openWirelessSettings(context);
		}
	}
}

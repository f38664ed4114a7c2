/*
 * Handles the shared exit dialog: every button closes it, and only OK then calls
 * ExitApplication.exit.
 */
package com.jalrirex.json;

import android.view.View;

import com.lorlefen.app.R;
import com.ocean.app.ExitApplication;

/**
 * 退出确认框：确定退出程序，取消关闭对话框
 */
class ExitListener implements View.OnClickListener {

	ExitListener() {
	}

	@Override
	public void onClick(View v) {
		AppNavigator.exitDialog.dismiss();
		if (v.getId() == R.id.button_ok) {
			ExitApplication.getInstance().exit();
		}
	}
}

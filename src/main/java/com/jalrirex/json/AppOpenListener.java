/*
 * Click handler for AppNavigator's shared exit dialog; OK launches another installed app by its
 * package name.
 */
package com.jalrirex.json;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorlefen.app.R;

/**
 * 打开程序提示框：确定启动已安装的程序，取消关闭对话框
 */
class AppOpenListener implements View.OnClickListener {
	final Context context;
	final String packName;

	AppOpenListener(Context context, String packName) {
		this.context = context;
		this.packName = packName;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, so every button closes it.
		AppNavigator.exitDialog.dismiss();
		if (v.getId() == R.id.button_ok) {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packName);
			// getLaunchIntentForPackage returns null when the package is absent or has no launcher
			// activity, and then nothing starts.
			if (intent != null) {
				context.startActivity(intent);
			}
		}
	}
}

/*
 * Handles the two buttons of AppNavigator's shared submit dialog for a phone number: OK opens the
 * dialer, and cancel only closes the dialog.
 */
package com.jalrirex.json;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalrirex.view.dialog.SureSubmitDialog;
import com.lorlefen.app.R;

/**
 * 拨打电话确认框：确定打开拨号界面，两个按钮都关闭对话框
 */
class CallConfirmListener implements SureSubmitDialog.MySWOnclickListener {
	final String telephone;
	final Context context;

	CallConfirmListener(String telephone, Context context) {
		this.telephone = telephone;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_ok:
				// ACTION_DIAL puts the number into the dialer without placing the call, so no call
				// permission is needed.
				context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone)));
				AppNavigator.submitDialog.dismiss();
				break;
			// Any other view id falls through with no case and leaves the dialog open.
			case R.id.button_cancle:
				AppNavigator.submitDialog.dismiss();
				break;
		}
	}
}

/*
 * DialogInterface click handler that dismisses whichever dialog it is attached to, for any button.
 */
package com.jalrirex.json;

import android.content.DialogInterface;

/**
 * 取消按钮：关闭对话框
 */
class CancelListener implements DialogInterface.OnClickListener {

	CancelListener() {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

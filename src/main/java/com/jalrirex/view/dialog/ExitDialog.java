/*
 * Shows a message with OK and cancel buttons. Both buttons go to the one listener the caller
 * supplies, which tells them apart by view id; neither button dismisses the dialog here.
 */
package com.jalrirex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorlefen.app.R;

/**
 * 询问对话框: 内容、确定(R.id.button_ok)和取消(R.id.button_cancle)
 * 两个按钮都交给传入的监听, 由它关闭对话框
 */
public class ExitDialog extends Dialog {

	public ExitDialog(Context context, int theme, View.OnClickListener listener, String message) {
		super(context, theme);
		setContentView(R.layout.dialog_exit);
		((TextView) findViewById(R.id.dialog_message)).setText(message);
		findViewById(R.id.button_ok).setOnClickListener(listener);
		findViewById(R.id.button_cancle).setOnClickListener(listener);
	}
}

/*
 * Shows a title, a message with caller-chosen gravity, and OK and cancel buttons. Both buttons
 * share one MySWOnclickListener, and neither dismisses the dialog here.
 */
package com.jalrirex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorlefen.app.R;

/**
 * 确认对话框: 标题、内容、确定(R.id.button_ok)和取消(R.id.button_cancle)
 * 两个按钮都交给 MySWOnclickListener, 由它关闭对话框
 */
public class SureSubmitDialog extends Dialog {

	TextView titleTv;
	TextView messageTv;
	View okButton;
	View cancelButton;

	/**
	 * @param gravity 内容的对齐方式(如 Gravity.LEFT)
	 */
	public SureSubmitDialog(Context context, int theme, MySWOnclickListener listener,
			String title, String message, int gravity) {
		super(context, theme);
		setContentView(R.layout.dialog_sure_submit);
		titleTv = (TextView) findViewById(R.id.dialog_title);
		messageTv = (TextView) findViewById(R.id.dialog_message);
		okButton = findViewById(R.id.button_ok);
		cancelButton = findViewById(R.id.button_cancle);
		titleTv.setText(title);
		messageTv.setText(message);
		// gravity is applied to the message text only; the title keeps its layout gravity.
		messageTv.setGravity(gravity);
		SetListener(listener);
	}

	/**
	 * Public so the listener can be swapped after construction; each call replaces the listener on
	 * both buttons.
	 */
	public void SetListener(MySWOnclickListener listener) {
		okButton.setOnClickListener(listener);
		cancelButton.setOnClickListener(listener);
	}

	/**
	 * 按钮点击监听, 用 v.getId() 区分确定和取消
	 */
	public interface MySWOnclickListener extends View.OnClickListener {
		void onClick(View v);
	}
}

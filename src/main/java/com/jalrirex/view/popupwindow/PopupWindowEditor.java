/*
 * Text-input popup with a message, an edit box, two buttons and a close button. All three buttons
 * share one PopupButtonListener, which dismisses the popup and reports the press position. The
 * left button also passes the typed text. initData fills in the texts before each showing.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlefen.app.R;

/**
 * 输入弹层: 提示、输入框、确定/取消和关闭(×)
 * 确定 -> leftButListener(x, y, 输入的文字), 取消 -> rightButListener, 关闭 -> forkListener
 */
public class PopupWindowEditor extends PopupWindow {

	TextView messageTv;
	EditText editText;

	public PopupWindowEditor(Activity context, PopupWindowListener listener) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_editor, null);
		messageTv = (TextView) view.findViewById(R.id.popup_message);
		editText = (EditText) view.findViewById(R.id.popup_edit);
		// Passing editText as valueView is what makes the left button pass the typed text; the
		// other two buttons ignore it.
		PopupButtonListener buttonListener = new PopupButtonListener(this, listener, editText);
		buttonListener.bind(view.findViewById(R.id.popup_left_btn));
		buttonListener.bind(view.findViewById(R.id.popup_right_btn));
		buttonListener.bind(view.findViewById(R.id.popup_close));
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * 设置提示和左右按钮文字(调用处传 "确定", "取消")，输入框每次打开时清空
	 */
	public void initData(Spanned message, String leftText, String rightText) {
		// message is a Spanned, so styled text is kept.
		messageTv.setText(message);
		((TextView) getContentView().findViewById(R.id.popup_left_btn)).setText(leftText);
		((TextView) getContentView().findViewById(R.id.popup_right_btn)).setText(rightText);
		// Clears text left from an earlier showing, since the same popup can be shown again.
		editText.setText("");
	}
}

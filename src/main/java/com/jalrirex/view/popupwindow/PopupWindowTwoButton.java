package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlefen.app.R;

/**
 * 双按钮提示弹层: 标题、内容、左右两个按钮和关闭(×)
 * 左 -> leftButListener, 右 -> rightButListener, 关闭 -> forkListener
 */
public class PopupWindowTwoButton extends PopupWindow {

	TextView titleTv;
	TextView messageTv;
	TextView leftButton;
	TextView rightButton;

	public PopupWindowTwoButton(Activity context, PopupWindowListener listener) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_two_button, null);
		titleTv = (TextView) view.findViewById(R.id.popup_title);
		messageTv = (TextView) view.findViewById(R.id.popup_message);
		leftButton = (TextView) view.findViewById(R.id.popup_left_btn);
		rightButton = (TextView) view.findViewById(R.id.popup_right_btn);
		PopupButtonListener buttonListener = new PopupButtonListener(this, listener, null);
		buttonListener.bind(leftButton);
		buttonListener.bind(rightButton);
		buttonListener.bind(view.findViewById(R.id.popup_close));
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public PopupWindowTwoButton(Activity context, Spanned title, Spanned message,
			String leftText, String rightText, PopupWindowListener listener) {
		this(context, listener);
		initData(title, message, leftText, rightText);
	}

	/**
	 * 设置标题、内容(空则不显示)和两个按钮的文字
	 */
	public void initData(Spanned title, Spanned message, String leftText, String rightText) {
		titleTv.setText(title);
		messageTv.setText(message);
		messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
		leftButton.setText(leftText);
		rightButton.setText(rightText);
	}
}

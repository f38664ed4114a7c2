/*
 * Popup with a title, an optional message, a button whose background is an image, and a close
 * button. Both buttons share a PopupButtonListener, which dismisses the popup and reports the
 * press position; the image button goes to leftButListener with a null value.
 */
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
 * 图片按钮弹层: 标题、内容、一个图片按钮(图上白字"分享")和关闭(×)
 * 图片按钮 -> leftButListener, 关闭 -> forkListener
 */
public class PopupWindowOneImageView extends PopupWindow {

	TextView titleTv;
	TextView messageTv;
	TextView imageButton;

	public PopupWindowOneImageView(Activity context, PopupWindowListener listener) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_one_image, null);
		titleTv = (TextView) view.findViewById(R.id.popup_title);
		messageTv = (TextView) view.findViewById(R.id.popup_message);
		// Cast to TextView so the button can show text over the background image.
		imageButton = (TextView) view.findViewById(R.id.popup_left_btn);
		// A null valueView means leftButListener receives null as its value.
		PopupButtonListener buttonListener = new PopupButtonListener(this, listener, null);
		buttonListener.bind(imageButton);
		buttonListener.bind(view.findViewById(R.id.popup_close));
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * 设置标题、内容(可为 null, 不显示)和按钮的底图
	 */
	public void initData(Spanned title, Spanned message, int buttonImageRes) {
		titleTv.setText(title);
		messageTv.setText(message);
		// TextUtils.isEmpty is true for a null message, so a null message hides the view.
		messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
		// Replaces the whole background each call; the button text is not changed here.
		imageButton.setBackgroundResource(buttonImageRes);
	}
}

package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlefen.app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 带图标的双按钮弹层(摇奖结果): 图标、内容、左右两个按钮和关闭(×)
 */
public class PopupWindowTwoButtonIcon extends PopupWindow {

	ImageView iconIv;
	TextView messageTv;
	TextView leftButton;
	TextView rightButton;

	public PopupWindowTwoButtonIcon(Activity context, PopupWindowListener listener) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_two_button_icon, null);
		iconIv = (ImageView) view.findViewById(R.id.popup_icon);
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

	/**
	 * 金币结果: 默认的金币图标
	 */
	public void initData(Spanned message, String leftText, String rightText) {
		iconIv.setImageResource(R.drawable.popup_gold_icon);
		setTexts(message, leftText, rightText);
	}

	/**
	 * 奖品结果: 奖品图片
	 */
	public void initData(String imageUrl, Spanned message, String leftText, String rightText) {
		iconIv.setImageResource(R.drawable.popup_gold_icon);
		ImageLoader.getInstance().displayImage(imageUrl, iconIv);
		setTexts(message, leftText, rightText);
	}

	private void setTexts(Spanned message, String leftText, String rightText) {
		messageTv.setText(message);
		leftButton.setText(leftText);
		rightButton.setText(rightText);
	}
}

/*
 * A wrap-content popup showing the popup_animation layout on a transparent background. No focus or
 * outside-touch handling is set, so the default PopupWindow behaviour applies.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.lorlefen.app.R;

/**
 * 摇奖等待动画弹层
 */
public class PopupWindowAnimation extends PopupWindow {

	public PopupWindowAnimation(Activity context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_animation, null);
		setContentView(view);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// The transparent drawable lets only the layout's own drawing show around the content.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}

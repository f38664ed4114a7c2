/*
 * Shared button handler for the editor, one-button and image-button popups. onTouch records the
 * raw screen position of the latest touch, and onClick dismisses the popup and then calls one
 * PopupWindowListener method, chosen by the button's view id. bind wires both handlers onto a
 * button; a touch arrives before its click, so the coordinates come from that same press.
 */
package com.jalrirex.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlefen.app.R;

/**
 * 弹层按钮监听: 记下按下处的屏幕坐标, 点击时关闭弹层再交给 PopupWindowListener
 */
class PopupButtonListener implements View.OnTouchListener, View.OnClickListener {

	final PopupWindow popup;
	final PopupWindowListener listener;
	// 编辑弹层的输入框, 其它弹层为 null
	final TextView valueView;
	float x;
	float y;

	PopupButtonListener(PopupWindow popup, PopupWindowListener listener, TextView valueView) {
		this.popup = popup;
		this.listener = listener;
		this.valueView = valueView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Raw coordinates are screen positions, not positions within the button.
		x = event.getRawX();
		y = event.getRawY();
		// 不消费事件, 点击照常发生
		return false;
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed before the id check, so a null listener still closes it.
		popup.dismiss();
		if (listener == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.popup_close:
			listener.forkListener(x, y);
			break;
		case R.id.popup_left_btn:
			// On the editor popup, the typed text is passed as value; on popups built with a null
			// valueView, value is null.
			listener.leftButListener(x, y, valueView == null ? null : valueView.getText().toString());
			break;
		case R.id.popup_right_btn:
			listener.rightButListener(x, y);
			break;
		// A view with any other id is not forwarded.
		default:
			break;
		}
	}

	/**
	 * 给按钮挂上本监听
	 */
	void bind(View button) {
		// A null button is skipped, so layouts that lack a button can still be bound.
		if (button != null) {
			button.setOnTouchListener(this);
			button.setOnClickListener(this);
		}
	}
}

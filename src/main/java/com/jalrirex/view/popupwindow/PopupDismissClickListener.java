/*
 * A click on any view this listener is set on dismisses the given popup; PopupWindowComment uses
 * it for its cancel button.
 */
package com.jalrirex.view.popupwindow;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 点击后关闭弹层
 */
class PopupDismissClickListener implements View.OnClickListener {

	final PopupWindow popup;

	PopupDismissClickListener(PopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}

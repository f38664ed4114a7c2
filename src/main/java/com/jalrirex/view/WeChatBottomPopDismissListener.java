/*
 * Popup dismiss listener that keeps the bottom pop-up menus object and performs no work on
 * dismissal.
 */
package com.jalrirex.view;

import android.widget.PopupWindow;

class WeChatBottomPopDismissListener implements PopupWindow.OnDismissListener {

	final WeChatBottomPopMenus menus;

	WeChatBottomPopDismissListener(WeChatBottomPopMenus menus) {
		this.menus = menus;
	}

	@Override
	public void onDismiss() {
	}
	
}

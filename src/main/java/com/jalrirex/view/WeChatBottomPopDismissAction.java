/*
 * Popup dismiss listener that holds the bottom pop-up menus object and does nothing when the popup
 * closes.
 */
package com.jalrirex.view;

import android.widget.PopupWindow;

class WeChatBottomPopDismissAction implements PopupWindow.OnDismissListener {

	final WeChatBottomPopMenus menus;

	WeChatBottomPopDismissAction(WeChatBottomPopMenus menus) {
		this.menus = menus;
	}

	@Override
	public void onDismiss() {
	}
	
}

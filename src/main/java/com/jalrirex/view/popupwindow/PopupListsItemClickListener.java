/*
 * Dismisses the menu popup first, then passes the click with the same parent, view, position and
 * id to the caller's listener. A null listener only closes the menu.
 */
package com.jalrirex.view.popupwindow;

import android.view.View;
import android.widget.AdapterView;

/**
 * 下拉菜单项点击: 先关闭弹层, 再交给弹层的监听
 */
class PopupListsItemClickListener implements AdapterView.OnItemClickListener {

	final PopupWindowLists popup;

	PopupListsItemClickListener(PopupWindowLists popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popup.dismiss();
		if (popup.itemListener != null) {
			popup.itemListener.onItemClick(parent, view, position, id);
		}
	}
}

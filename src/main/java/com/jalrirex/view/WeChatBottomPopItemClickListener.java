/*
 * Click listener bound to one LeftMenu entry. It closes the pop-up first and then opens that menu
 * using the popup's context and label.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.model.LeftMenu;
import com.jalrirex.json.AppNavigator;

class WeChatBottomPopItemClickListener implements View.OnClickListener {

	final WeChatBottomPopMenus menus;

	final LeftMenu menu;

	WeChatBottomPopItemClickListener(WeChatBottomPopMenus menus, LeftMenu menu) {
		this.menus = menus;
		this.menu = menu;
	}

	/**
	 * 点击子菜单项，关闭本菜单弹窗~！
	 */
	@Override
	public void onClick(View v) {
		menus.dismiss();
		AppNavigator.openMenu(menus.mContext, menus.mLabel, menu);
	}
	
}

/*
 * Handles a tap on a ZhuanTi menu button: a menu without sub-menus opens directly through
 * AppNavigator, while one with sub-menus shows a WeChatBottomPopMenus at the tapped view.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.model.LeftMenu;
import com.jalrirex.json.AppNavigator;
import com.ocean.util.ObjTool;

class ZhuanTiMenuClickListener implements android.view.View.OnClickListener{
	final ZhuanTiSmallView owner;
	final LeftMenu menu;

	ZhuanTiMenuClickListener(ZhuanTiSmallView view, LeftMenu menu){
		this.owner = view;
		this.menu = menu;
	}

	@Override
	public void onClick(View v){
		// A null sub-menu list and an empty one both count as having no children.
		if(!ObjTool.isNotNull(menu.getSub_menu()) || menu.getSub_menu().size() <= 0) {
			AppNavigator.openMenu(owner.context, owner.mLabel, menu);
		}else {
			// Stores the popup on the owner, replacing any earlier one.
			owner.mBottomChildMenu = new WeChatBottomPopMenus(owner.context, owner.mLabel, menu.getSub_menu(), v.getWidth() + 10, 0);
			owner.mBottomChildMenu.showAtLocation(v);
		}
	}
}

/*
 * Handles a click on one bottom menu of a special-topic view. A menu with sub-menus shows them in
 * a pop-up beside the clicked view; a menu without sub-menus is opened directly through
 * AppNavigator.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.model.LeftMenu;
import com.jalrirex.json.AppNavigator;
import com.ocean.util.ObjTool;

/**
 * 专题菜单点击监听类
 */
class ZhuanTiMenuClickListener2 implements View.OnClickListener {
    final ZhuanTiView zhuanTiView;
    final LeftMenu menu;

    ZhuanTiMenuClickListener2(ZhuanTiView zhuanTiView, LeftMenu leftMenu) {
        this.zhuanTiView = zhuanTiView;
        this.menu = leftMenu;
    }

    @Override
    public void onClick(View v) {
        if (ObjTool.isNotNull(this.menu.getSub_menu()) && this.menu.getSub_menu().size() > 0) {
            // The pop-up receives the button width plus 10. It is stored on the view as
            // mBottomChildMenu, replacing any earlier pop-up.
            this.zhuanTiView.mBottomChildMenu = new WeChatBottomPopMenus(this.zhuanTiView.context, this.zhuanTiView.mLabel, this.menu.getSub_menu(), v.getWidth() + 10, 0);
            this.zhuanTiView.mBottomChildMenu.showAtLocation(v);
            return;
        }
        AppNavigator.openMenu(this.zhuanTiView.context, this.zhuanTiView.mLabel, this.menu);
    }
}

/*
 * Opens a pending action menu: when ActionMenuStore.loadActionMenu returns a menu that, along with
 * its type, passes ObjTool.isNotNull, AppNavigator opens it with the fragment's context and then
 * the store is cleared.
 */
package com.jalrirex.activity.home;

import com.jalrirex.cache.ActionMenuStore;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.ActionMenuStruct;
import com.ocean.util.ObjTool;

/**
 * JRCDA加载任务
 */
class JRCDALoadRunnable implements Runnable {

    final JRCDAFragment fragment;

    JRCDALoadRunnable(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ActionMenuStruct actMenu = ActionMenuStore.loadActionMenu();
        if (ObjTool.isNotNull(actMenu) && ObjTool.isNotNull(actMenu.getType())) {
            AppNavigator.openActionMenu(fragment.context, actMenu);
            ActionMenuStore.clearActionMenu();
        }
    }
}

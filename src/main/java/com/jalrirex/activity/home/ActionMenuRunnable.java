/*
 * Opens a pending action menu once: run loads it from ActionMenuStore and, only when both the menu
 * and its type are non-null, navigates to it with the fragment's context, then clears the store so
 * a later run finds nothing to reopen.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.ActionMenuStruct;
import com.jalrirex.cache.ActionMenuStore;
import com.jalrirex.json.AppNavigator;
import com.ocean.util.ObjTool;

class ActionMenuRunnable implements Runnable {
    final TuijianFragment fragment;
    ActionMenuRunnable(TuijianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ActionMenuStruct actMenu = ActionMenuStore.loadActionMenu();
        if(ObjTool.isNotNull(actMenu)){
            if(ObjTool.isNotNull(actMenu.getType())){
               AppNavigator.openActionMenu(fragment.context, actMenu);
                ActionMenuStore.clearActionMenu();
            }
        }
    }
}

/*
 * Handles taps in the shake page's "more" popup list: position 0 opens the game rules, and every
 * other position is ignored.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * “更多”菜单：第一项为游戏规则
 */
class PopupMenuItemListener implements AdapterView.OnItemClickListener {
    final NXShakeActivity activity;
    PopupMenuItemListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.openGameRules();
        }
    }
}

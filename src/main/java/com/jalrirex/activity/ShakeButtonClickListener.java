/*
 * Every click asks NXShakeActivity to show its list popup; no state is checked here.
 */
package com.jalrirex.activity;

import android.view.View;

/**
 * 标题栏右侧“更多”：弹出菜单
 */
class ShakeButtonClickListener implements View.OnClickListener {
    final NXShakeActivity activity;
    ShakeButtonClickListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showListsPopup();
    }
}

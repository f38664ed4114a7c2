/*
 * Base listener for shake-page popups. Each button, including the close fork, stores the tap
 * coordinates on the activity, clears popupShowing and records the click location.
 * ShakeStartListener ignores shakes while popupShowing is true, so clearing it here lets the user
 * shake again.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * 提示弹窗：关闭后可以再摇
 */
class ShakePopupListener implements PopupWindowListener {
    final NXShakeActivity activity;
    ShakePopupListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        activity.touchX = x;
        activity.touchY = y;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object extra) {
        activity.touchX = x;
        activity.touchY = y;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        activity.touchX = x;
        activity.touchY = y;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x, y);
    }
}

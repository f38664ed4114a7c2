/*
 * Popup listener for the registration screen: the right, left and close callbacks each pass the
 * tapped coordinates to AppNavigator.setClickLocation with the screen's context and do nothing
 * else.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;

class RegPopupListener2 implements PopupWindowListener {
    final RegActivity activity;

    RegPopupListener2(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rightButListener(float v, float v1) {
        com.jalrirex.json.AppNavigator.setClickLocation(activity.context, v, v1);
    }

    /**
     * The Object argument is not used.
     */
    @Override
    public void leftButListener(float x, float y, Object obj) {
        com.jalrirex.json.AppNavigator.setClickLocation(activity.context, x, y);
        com.jalrirex.json.AppNavigator.setClickLocation(activity.context, x, y);
    }

    @Override
    public void forkListener(float v, float v1) {
        com.jalrirex.json.AppNavigator.setClickLocation(activity.context, v, v1);
    }
}

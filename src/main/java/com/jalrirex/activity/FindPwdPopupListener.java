/*
 * Popup listener for NXFindPwdActivity. Each of its three callbacks records the touch coordinates
 * through AppNavigator.setClickLocation with the activity's context and does nothing else.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;

class FindPwdPopupListener implements PopupWindowListener {
    final NXFindPwdActivity activity;

    FindPwdPopupListener(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        AppNavigator.setClickLocation(activity.context,
                x, y);
    }

    /**
     * The obj argument passed to the left-button callback is not used.
     */
    @Override
    public void leftButListener(float x, float y, Object obj) {
        AppNavigator.setClickLocation(activity.context, x, y);
        AppNavigator.setClickLocation(activity.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        AppNavigator.setClickLocation(activity.context,
                x, y);
    }
}

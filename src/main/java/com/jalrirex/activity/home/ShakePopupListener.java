/*
 * Handles the three controls of a plain shake popup: each clears popupShowing, so
 * ShakePlayListener accepts shakes again, and stores the tap point in AppNavigator; the close and
 * left controls also keep the coordinates in clickX and clickY, the right one does not.
 */
package com.jalrirex.activity.home;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;

class ShakePopupListener implements PopupWindowListener {
    final ShakeFragment fragment;
    ShakePopupListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void forkListener(float x, float y) {
        fragment.clickX = x;
        fragment.clickY = y;
        fragment.popupShowing = false;
        AppNavigator.setClickLocation(fragment.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object extra) {
        AppNavigator.setClickLocation(fragment.context, x, y);
        fragment.clickX = x;
        fragment.clickY = y;
        AppNavigator.setClickLocation(fragment.context, x, y);
        fragment.popupShowing = false;
    }

    @Override
    public void rightButListener(float x, float y) {
        fragment.popupShowing = false;
        AppNavigator.setClickLocation(fragment.context, x, y);
    }
}

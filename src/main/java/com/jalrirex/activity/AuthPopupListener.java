/*
 * Reacts to a two-button popup shown from NXLPXQActivity. Only the left button acts, opening
 * AuthenticationPhoneActivity with the activity's context; the close and right-button callbacks do
 * nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class AuthPopupListener implements PopupWindowListener {
    final NXLPXQActivity activity;

    AuthPopupListener(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        TranTool.toAct(activity.context, AuthenticationPhoneActivity.class);
    }

    @Override
    public void rightButListener(float x, float y) {
    }
}

/*
 * Handles the buttons of a registration popup. Closing it finishes the screen, and the left button
 * shares a simple message with the activity's label before finishing. The right button does
 * nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.session.user.ShareHelper;
import com.jalrirex.view.popupwindow.PopupWindowListener;

class RegPopupListener implements PopupWindowListener {

    final RegActivity activity;

    RegPopupListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        activity.finishActivity();
    }

    // 分享
    @Override
    public void leftButListener(float x, float y, Object data) {
        ShareHelper.shareSimple(activity.context, "", activity.label);
        activity.finishActivity();
    }

    // 暂不处理
    @Override
    public void rightButListener(float x, float y) {

    }
}

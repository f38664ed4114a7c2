/*
 * Toggles NXJPLMActivity's channel popup. The first click creates it through initPopup, a showing
 * popup is dismissed, and a hidden one triggers initHeaderViews.
 */
package com.jalrirex.activity;

import android.view.View;

class ToggleChannelClickListener implements View.OnClickListener {
    final NXJPLMActivity activity;

    ToggleChannelClickListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow != null) {
            if (activity.popupWindow.isShowing()) {
                activity.popupWindow.dismiss();
            } else {
                activity.initHeaderViews();
            }
        } else {
            activity.initPopup();
        }
    }
}

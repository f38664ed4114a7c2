/*
 * Three-way toggle on NXJPLMActivity's popupWindow: a null popup is created with initPopup, a
 * showing one is dismissed, and a hidden one calls initHeaderViews.
 */
package com.jalrirex.activity;

import android.view.View;

class TogglePopupClickListener implements View.OnClickListener {
    final NXJPLMActivity activity;

    TogglePopupClickListener(NXJPLMActivity activity) {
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

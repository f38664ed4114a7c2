/*
 * When NXJPLMActivity's popup closes, resets the right-hand header image to the array_jplm_down
 * drawable.
 */
package com.jalrirex.activity;

import android.widget.PopupWindow;

import com.lorlefen.app.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final NXJPLMActivity activity;

    PopupDismissListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.rightImage.setImageResource(R.drawable.array_jplm_down);
    }
}

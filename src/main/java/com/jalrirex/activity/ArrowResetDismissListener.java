/*
 * When the popup it is attached to closes, this sets the activity's right header image back to the
 * downward arrow drawable.
 */
package com.jalrirex.activity;

import android.widget.PopupWindow;

import com.lorlefen.app.R;

class ArrowResetDismissListener implements PopupWindow.OnDismissListener {
    final WangboGuangAnActivity activity;

    ArrowResetDismissListener(WangboGuangAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.rightImage.setImageResource(R.drawable.array_jplm_down);
    }
}

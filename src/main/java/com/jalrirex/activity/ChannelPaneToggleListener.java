/*
 * Toggles the channel popup. The first click creates it through initPopup; later clicks close it
 * if it is showing, or call initHeaderViews if it is not.
 */
package com.jalrirex.activity;

import android.view.View;

class ChannelPaneToggleListener implements View.OnClickListener {
    final WangboGuangAnActivity activity;

    ChannelPaneToggleListener(WangboGuangAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.channelPopup != null) {
            if (activity.channelPopup.isShowing()) {
                activity.channelPopup.dismiss();
            } else {
                activity.initHeaderViews();
            }
        } else {
            activity.initPopup();
        }
    }
}

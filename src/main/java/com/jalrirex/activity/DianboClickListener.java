/*
 * Only writes the activity's title to the debug log; it starts no playback and changes no state.
 */
package com.jalrirex.activity;

import android.view.View;

import com.ocean.util.LogUtils;

/**
 * 直播页"点播"按钮（按钮隐藏，不会被点到）
 */
class DianboClickListener implements View.OnClickListener {
    final VideoZBActivity activity;

    DianboClickListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("点播:" + activity.title);
    }
}

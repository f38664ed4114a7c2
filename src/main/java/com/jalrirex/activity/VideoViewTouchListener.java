package com.jalrirex.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点视频显示或隐藏控制栏
 */
class VideoViewTouchListener implements View.OnTouchListener {
    final VideoZBActivity activity;

    VideoViewTouchListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // isFullscreen is true while the bars show.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.isFullscreen) {
                activity.hideControls();
            } else {
                activity.showControls();
            }
        }
        return true;
    }
}

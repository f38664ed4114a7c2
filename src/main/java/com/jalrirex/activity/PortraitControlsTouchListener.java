/*
 * Returning true marks every touch on the portrait control bar as consumed, so the event is not
 * handed on to the views underneath.
 */
package com.jalrirex.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 竖屏控制栏吃掉触摸，不传给下面的视频
 */
class PortraitControlsTouchListener implements View.OnTouchListener {
    final VideoZBActivity activity;

    PortraitControlsTouchListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

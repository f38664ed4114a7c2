/*
 * Always returns true, whatever the action, so the bar consumes every touch it receives.
 */
package com.jalrirex.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 横屏底部栏吃掉触摸，不传给下面的视频
 */
class LandscapeBottomBarTouchListener implements View.OnTouchListener {
    final VideoZBActivity activity;

    LandscapeBottomBarTouchListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

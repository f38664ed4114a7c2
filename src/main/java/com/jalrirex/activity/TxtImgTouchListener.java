/*
 * Toggles the article screen's playback controls on each touch-down, hiding them when they are
 * visible and showing them otherwise.
 */
package com.jalrirex.activity;

import android.view.MotionEvent;
import android.view.View;

class TxtImgTouchListener implements View.OnTouchListener {
    final TxtImgActivity activity;

    TxtImgTouchListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.controlsVisible) {
                activity.hideControls();
            } else {
                activity.showControls();
            }

        }
        // Returning true consumes every touch event, including moves and ups, so the view's own
        // touch handling is skipped.
        return true;
    }
}

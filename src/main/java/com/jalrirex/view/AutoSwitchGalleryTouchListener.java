/*
 * Pauses the automatic gallery while a finger is on it, and restarts it when the touch ends or is
 * cancelled.
 */
package com.jalrirex.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 自动切换画廊触摸监听类
 */
class AutoSwitchGalleryTouchListener implements View.OnTouchListener {
    final AutoSwitchGallery gallery;

    AutoSwitchGalleryTouchListener(AutoSwitchGallery autoSwitchGallery) {
        this.gallery = autoSwitchGallery;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves and all other
        // actions leave switching as it is.
        switch (event.getAction()) {
            case 0:
                this.gallery.stopSwitchGallery();
                System.out.println("MotionEvent.ACTION_DOWN");
                break;
            case 1:
                System.out.println("++++++MotionEvent.ACTION_UP");
                this.gallery.goSwitchGallery();
                break;
            case 3:
                this.gallery.goSwitchGallery();
                System.out.println("++++++MotionEvent.ACTION_CANCEL");
                break;
        }
        // Returning false leaves the event unconsumed, so the gallery still scrolls and receives
        // taps.
        return false;
    }
}

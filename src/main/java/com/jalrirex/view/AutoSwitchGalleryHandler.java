/*
 * Handler that drives an auto-switching gallery: a message whose what is 33 makes the gallery
 * advance through doSwitch, and any other code is ignored.
 */
package com.jalrirex.view;

import android.os.Handler;
import android.os.Message;

/**
 * 自动滑动画廊处理类
 */
class AutoSwitchGalleryHandler extends Handler {
    final AutoSwitchGallery gallery;

    AutoSwitchGalleryHandler(AutoSwitchGallery autoSwitchGallery) {
        this.gallery = autoSwitchGallery;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 33:
                this.gallery.doSwitch();
                return;
            default:
                return;
        }
    }
}

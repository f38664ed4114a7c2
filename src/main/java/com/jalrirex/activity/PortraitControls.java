/*
 * Groups the portrait control-bar container and its share, zoom and airplay icons with the owning
 * VideoZBActivity. The constructor sets only the activity, and the view fields stay null until
 * assigned.
 */
package com.jalrirex.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 直播页竖屏控制栏：分享、全屏、投屏
 */
class PortraitControls {
    RelativeLayout container;
    ImageView shareIv;
    ImageView zoomInIv;
    ImageView airplayIv;

    final VideoZBActivity activity;

    PortraitControls(VideoZBActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds the views of the live page's landscape bottom bar so the activity can reach them as one
 * group; it has no behaviour of its own.
 */
package com.jalrirex.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * 直播页横屏底部栏：分享、退出全屏、音量
 */
class LandscapeBottomBar {
    RelativeLayout container;
    ImageView shareIv;
    ImageView zoomOutIv;
    SeekBar voiceSeekBar;

    final VideoZBActivity activity;

    LandscapeBottomBar(VideoZBActivity activity) {
        this.activity = activity;
    }
}

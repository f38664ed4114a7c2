/*
 * Groups the landscape top bar's container, programme name and system time views; it only holds
 * references.
 */
package com.jalrirex.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 直播页横屏顶部栏：节目名和系统时间
 */
class LandscapeTopBar {
    RelativeLayout container;
    TextView videoNameTv;
    TextView sysTimeTv;

    final VideoZBActivity activity;

    LandscapeTopBar(VideoZBActivity activity) {
        this.activity = activity;
    }
}

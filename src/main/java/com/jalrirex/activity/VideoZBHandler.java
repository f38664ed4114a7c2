package com.jalrirex.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ocean.util.StringTool;

/**
 * 直播页控制栏消息：990 控制栏显示时每秒刷新系统时间，991 隐藏控制栏
 */
class VideoZBHandler extends Handler {
    final VideoZBActivity activity;

    VideoZBHandler(VideoZBActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 990:
            // Only one refresh stays pending; hideControls removes it.
            activity.landscapeTopBar.sysTimeTv.setText(StringTool.getSystemTime());
            removeMessages(990);
            sendEmptyMessageDelayed(990, 1000);
            break;
        case 991:
            activity.hideControls();
            break;
        }
    }
}

package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

/**
 * 直播页wifi回调（没有任务用到，只记日志）
 */
class VideoZBWifiCallBack implements NetCallBack {
    final VideoZBActivity activity;

    VideoZBWifiCallBack(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... r) {
        LogUtils.d(activity.label + ":" + r[0]);
    }

    @Override
    public void onError(Object... r) {
        LogUtils.e(activity.label + ":" + r[0]);
    }
}

package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 点播地址回调
 */
class VideoDBPlayUrlCallBack implements NetCallBack {
    final VideoDBActivity activity;

    VideoDBPlayUrlCallBack(VideoDBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... r) {
        activity.playVideo((String) r[0]);
    }

    @Override
    public void onError(Object... r) {
        AppTool.tsMsg(activity.context, "" + r[0]);
    }
}

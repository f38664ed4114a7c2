package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

/**
 * 点播书签保存回调
 */
class VideoDBBookmarkCallBack implements NetCallBack {
    final VideoDBActivity activity;

    VideoDBBookmarkCallBack(VideoDBActivity activity) {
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

package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 直播频道详情回调：显示简介
 */
class VideoZBContentCallBack implements NetCallBack {
    final VideoZBActivity activity;

    VideoZBContentCallBack(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... r) {
        activity.content = (ContentStruct) r[0];
        activity.showDescription();
    }

    @Override
    public void onError(Object... r) {
        AppTool.tsMsg(activity.context, "" + r[0]);
    }
}

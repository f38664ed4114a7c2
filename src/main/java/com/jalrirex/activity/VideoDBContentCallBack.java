package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 点播详情回调
 */
class VideoDBContentCallBack implements NetCallBack {
    final VideoDBActivity activity;

    VideoDBContentCallBack(VideoDBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... r) {
        activity.hideProgress();
        activity.showContent((ContentStruct) r[0]);
    }

    @Override
    public void onError(Object... r) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + r[0]);
    }
}

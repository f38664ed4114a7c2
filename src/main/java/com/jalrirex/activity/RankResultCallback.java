/*
 * Delivers the weekly ranking. Both outcomes hide the progress indicator. Success keeps the
 * RankStruct on the activity before drawing it, and an error toasts the first parameter.
 */
package com.jalrirex.activity;

import com.jalrirex.model.RankStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 周排行数据
 */
class RankResultCallback implements NetCallBack {
    final NXPHBActivity activity;
    RankResultCallback( NXPHBActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        activity.hideProgress();
        activity.rankStruct = (RankStruct) params[0];
        activity.showRank(activity.rankStruct);
    }
}

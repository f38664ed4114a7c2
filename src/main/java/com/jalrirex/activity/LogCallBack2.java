/*
 * Network callback that only writes log lines: an error logs a fixed marker, and a success logs
 * the result array. Nothing on the activity changes.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

class LogCallBack2 implements NetCallBack {

    final WangboGuangAnActivity activity;
    LogCallBack2(WangboGuangAnActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Object... obj) {
        LogUtils.e("JPLM-------------pdCallBack------onError");
    }

    @Override
    public void onSuccess(Object... obj) {
        LogUtils.e("JPLMobj===" + obj);
    }
}

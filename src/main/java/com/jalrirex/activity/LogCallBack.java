/*
 * Network callback for NXJPLMActivity that only logs. Errors produce a fixed line, and success
 * concatenates the argument array itself rather than its items.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

class LogCallBack implements NetCallBack {
    final NXJPLMActivity activity;

    LogCallBack(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        LogUtils.e("JPLM" + "-------------pdCallBack" + "------onError");
    }

    @Override
    public void onSuccess(Object... obj) {
        LogUtils.e("JPLMobj===" + obj);
    }
}

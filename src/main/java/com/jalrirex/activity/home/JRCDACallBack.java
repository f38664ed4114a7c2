/*
 * Network callback for JRCDAFragment that only writes log lines, a fixed message on error and the
 * argument array on success, and leaves the fragment untouched.
 */
package com.jalrirex.activity.home;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

/**
 * JRCDA回调监听器
 */
class JRCDACallBack implements NetCallBack {

    final JRCDAFragment fragment;

    JRCDACallBack(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... objs) {
        LogUtils.e("JPLM-------------pdCallBack------onError");
    }

    @Override
    public void onSuccess(Object... objs) {
        LogUtils.e("JPLMobj===" + objs);
    }
}

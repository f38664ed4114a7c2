/*
 * Network callback for CSFragment whose two outcomes only write log lines; neither one touches the
 * fragment or its views.
 */
package com.jalrirex.activity.home;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

/**
 * CS回调监听器
 */
class CSCallBack implements NetCallBack {

    final CSFragment fragment;

    CSCallBack(CSFragment fragment) {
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

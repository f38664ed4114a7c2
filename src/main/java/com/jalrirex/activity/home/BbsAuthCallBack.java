/*
 * Handles the result of a network request made for BbsFragment: both outcomes hide the progress
 * indicator first; success loads webUrl, rebuilt by buildUrl with the first returned value, into
 * the WebView, and failure shows a toast.
 */
package com.jalrirex.activity.home;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * BBS认证回调
 */
class BbsAuthCallBack implements NetCallBack {
    final BbsFragment fragment;

    BbsAuthCallBack(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... objs) {
        fragment.hideProgress();
        AppTool.tsMsg(fragment.context, "" + objs[0]);
    }

    @Override
    public void onSuccess(Object... objs) {
        fragment.hideProgress();
        // An empty result falls to the else branch and shows a message instead of loading a page.
        if (ObjTool.isNotNull(objs)) {
            fragment.webView.loadUrl(fragment.buildUrl(fragment.webUrl, "" + objs[0]));
        } else {
            AppTool.tsMsg(fragment.context, "获取认证信息为空");
        }
    }
}

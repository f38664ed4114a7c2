/*
 * Drives the BbsFragment header title from WebView load progress: while loading, it shows the
 * percentage, and at 100 it restores the fragment's title2.
 */
package com.jalrirex.activity.home;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * BBS WebView Chrome 客户端
 */
class BbsWebChromeClient extends WebChromeClient {
    final BbsFragment fragment;

    BbsWebChromeClient(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fragment.headerHolder.headTitleTv.setText("Loading中      " + newProgress + "%");
        // Only an exact 100 restores the title; the percentage is written first on every call, so
        // at 100 it is replaced at once.
        if (newProgress == 100) {
            fragment.headerHolder.headTitleTv.setText(fragment.title2);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.e("url", "url===" + url);
        return super.onJsAlert(view, url, message, result);
    }
}

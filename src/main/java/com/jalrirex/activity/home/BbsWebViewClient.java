/*
 * Routes navigation inside the BbsFragment WebView and records the latest URL in fragment.webUrl,
 * which the share and auth code read.
 */
package com.jalrirex.activity.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BBS WebView客户端
 */
class BbsWebViewClient extends WebViewClient {
    final BbsFragment fragment;

    BbsWebViewClient(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        fragment.webUrl = url;
        // A link containing /deviceupfile is never loaded; it opens the picture-source popup
        // instead, and returning true below means every other URL loads only through the explicit
        // view.loadUrl.
        if (url != null && url.contains("/deviceupfile")) {
            fragment.showPicPopup();
        } else {
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.webUrl = url;
    }
}

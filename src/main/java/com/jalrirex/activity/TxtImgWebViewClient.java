/*
 * Page client for TxtImgActivity's detail WebView. It turns JavaScript on at page start and end,
 * sets the activity's pageLoaded flag when a page finishes, and passes resource loads to the base
 * class only after that flag is set. Each link the page tries to open goes to
 * AppNavigator.openWebPage instead.
 */
package com.jalrirex.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrirex.json.AppNavigator;
import com.ocean.util.LogUtils;

/**
 * 文本图片详情 Webview监听
 */
class TxtImgWebViewClient extends WebViewClient {

    final TxtImgActivity activity;

    TxtImgWebViewClient(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Before the first page finish, resource notifications are skipped entirely, base call
        // included.
        if (activity.pageLoaded) {
            LogUtils.e("加载图片" + url);
            super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        activity.pageLoaded = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.e("shouldOverrideUrlLoading" + url);
        AppNavigator.openWebPage(activity.context, url, "", null);
        // Returning true stops the WebView from loading the url itself.
        return true;
    }

}

/*
 * Page client for TxtImgNewActivity's WebView that turns JavaScript on at the start and end of
 * each page load and, once a page has finished, calls the activity's injectImageClickScript.
 */
package com.jalrirex.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TxtImgNewWebViewClient extends WebViewClient {

    final TxtImgNewActivity activity;

    TxtImgNewWebViewClient(TxtImgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        // The base onPageFinished and the JavaScript setting come first, so the injection runs
        // only after the page has fully loaded.
        activity.injectImageClickScript();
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

    /**
     * Returns the base result, false, so the WebView loads clicked links itself rather than
     * handing them to the app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

}

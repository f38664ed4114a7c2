/*
 * Chrome client for the in-app web page. It shows load progress in the header title and restores
 * the activity's title at 100 percent. JavaScript alerts are logged and then handled by the
 * default behaviour.
 */
package com.jalrirex.activity;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebInnerChromeClient extends WebChromeClient {
    final WebInnerOpenActivity activity;

    WebInnerChromeClient(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.e("url", "url===" + url);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.headerHolder.headTitleTv.setText("Loading中      " + newProgress + "%");
        if (newProgress == 100) {
            activity.headerHolder.headTitleTv.setText(activity.title);
        }
    }
}

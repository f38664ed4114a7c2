/*
 * Routes every link in the in-app web page. Upload links open the picture picker, and login links
 * close the page and open LoginActivity. Other URLs load in the same web view and are saved as
 * webUrl for reload and share.
 */
package com.jalrirex.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

class WebInnerViewClient extends WebViewClient {
    final WebInnerOpenActivity activity;

    WebInnerViewClient(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.webUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.contains("/deviceupfile")) {//帖子发表上传图片
            activity.showPicPicker();
        } else if (ObjTool.isNotNull(url) && url.contains("/candoLogin")) {
            activity.finish();
            TranTool.toAct(activity.context, LoginActivity.class);
        } else {
            activity.webUrl = url;
            if (url.contains("http://m.scqcp.com")) {
                activity.headerHolder.headRightTv.setVisibility(View.GONE);
            }
            view.loadUrl(url);
        }
        // Returning true tells the WebView that the app has handled the URL, so the built-in
        // loading is skipped in every branch.
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }
}

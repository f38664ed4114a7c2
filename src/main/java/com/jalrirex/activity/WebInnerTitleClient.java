package com.jalrirex.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ocean.util.ObjTool;

class WebInnerTitleClient extends WebChromeClient {
    final WebInnerOpenActivity activity;

    WebInnerTitleClient(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String tmpTitle) {
        super.onReceivedTitle(view, tmpTitle);
        if (ObjTool.isNotNull(tmpTitle)) {
            activity.shareTitle = tmpTitle;
        }
    }
}

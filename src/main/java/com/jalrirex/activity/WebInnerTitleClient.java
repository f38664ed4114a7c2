/*
 * Copies each non-empty page title that the web view reports into activity.shareTitle, which the
 * share button sends. The progress display still comes from the parent class.
 */
package com.jalrirex.activity;

import android.webkit.WebView;

import com.ocean.util.ObjTool;

/**
 * Keeps the page title as the share title. It extends the progress client, because the activity
 * sets this one last and a WebView holds only one chrome client.
 */
class WebInnerTitleClient extends WebInnerChromeClient {

    WebInnerTitleClient(WebInnerOpenActivity activity) {
        super(activity);
    }

    @Override
    public void onReceivedTitle(WebView view, String tmpTitle) {
        super.onReceivedTitle(view, tmpTitle);
        // A null or empty title keeps the previous share title.
        if (ObjTool.isNotNull(tmpTitle)) {
            activity.shareTitle = tmpTitle;
        }
    }
}

/*
 * Chrome client that copies each page title the WebView reports into BbsFragment.shareTitle when
 * ObjTool.isNotNull accepts it, so the share action uses the title of the loaded page.
 */
package com.jalrirex.activity.home;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ocean.util.ObjTool;

/**
 * BBS 标题Chrome客户端
 */
class BbsTitleChromeClient extends WebChromeClient {
    final BbsFragment fragment;

    BbsTitleChromeClient(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (ObjTool.isNotNull(title)){
            fragment.shareTitle = title;
        }
    }
}

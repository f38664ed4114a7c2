/*
 * Shares the page shown in BbsFragment by passing its shareTitle, imageUrl and webUrl, which the
 * WebView clients keep current, to ShareHelper.shareLink.
 */
package com.jalrirex.activity.home;

import android.view.View;

import com.jalrirex.session.user.ShareHelper;

/**
 * BBS分享点击监听器
 */
class BbsShareClickListener implements View.OnClickListener {
    final BbsFragment fragment;

    BbsShareClickListener(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareLink(fragment.context, fragment.shareTitle, "Wap页面分享", fragment.imageUrl, fragment.webUrl);
    }
}

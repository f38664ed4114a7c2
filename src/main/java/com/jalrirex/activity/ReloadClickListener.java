/*
 * Reloads activity.webUrl into the web view; WebInnerViewClient updates that field on each
 * navigation and each finished page.
 */
package com.jalrirex.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final WebInnerOpenActivity activity;

    ReloadClickListener(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(activity.webUrl);
    }
}

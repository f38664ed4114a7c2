/*
 * Shares the current web page through ShareHelper. It uses the title, image URL and current URL
 * held on the activity; the title is set by WebInnerTitleClient and the URL by WebInnerViewClient.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.session.user.ShareHelper;
import com.ocean.util.LogUtils;

class ShareClickListener2 implements View.OnClickListener {
    final WebInnerOpenActivity activity;

    ShareClickListener2(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("title==" + activity.shareTitle + ",imgUrl==" + activity.imageUrl + ",webUrl==" + activity.webUrl);
        ShareHelper.shareLink(activity.context, activity.shareTitle, "Wap页面分享", activity.imageUrl, activity.webUrl);
    }
}

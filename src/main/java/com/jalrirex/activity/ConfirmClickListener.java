/*
 * Share button handler for NXLQCGActivity. It passes the activity's commodity name, label, image
 * URL and commodity id to ShareHelper.shareAward, reading them at click time.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.session.user.ShareHelper;

/**
 * Share button click event.
 */
class ConfirmClickListener implements View.OnClickListener {
    final NXLQCGActivity activity;

    ConfirmClickListener(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareAward(activity.context,
                activity.commodityName, activity.label,
                activity.imageUrl,
                activity.commodityId);
    }
}

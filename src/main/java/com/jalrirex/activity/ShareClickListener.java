/*
 * Shares NXLPXQActivity's loaded commodity through ShareHelper.shareAward, using its title, a
 * fixed label, its first picture URL and its id.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.session.user.ShareHelper;
import com.ocean.util.ObjTool;

/**
 * Share button click event.
 */
class ShareClickListener implements View.OnClickListener {
    final NXLPXQActivity activity;

    ShareClickListener(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until the commodity has loaded. After that, getFapics() has to return at
        // least one element.
        if (ObjTool.isNotNull(activity.commodity)) {
            ShareHelper.shareAward(activity.context,
                    activity.commodity.fa_title, "金币商城",
                    activity.commodity.getFapics()[0],
                    activity.commodity.fa_id);
        }
    }
}

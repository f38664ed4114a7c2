/*
 * Handles the reply to removing the current item from favourites. Success resets
 * content.ifinfavorite to 0 and restores the plain like icon, so the next like tap calls collect.
 * An error shows the first message as a toast, and both paths hide the spinner.
 */
package com.jalrirex.activity;

import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UnfavoriteCallback implements NetCallBack{

    final PicsWatchGalleryActivity activity;

    UnfavoriteCallback(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, errors[0] + "");
    }

    @Override
    public void onSuccess(Object... results) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "取消收藏成功");
        activity.content.ifinfavorite = Long.valueOf(0);
        activity.likeImage
                .setImageResource(R.drawable.xx_wdsc);
    }
}

/*
 * Handles the reply to an unfavorite request from the article screen. On success it shows a
 * confirmation, sets ifinfavorite to 0 and puts the plain icon on both favorite buttons.
 */
package com.jalrirex.activity;

import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class TxtImgCancelFavoriteCallback implements NetCallBack {
    final TxtImgActivity activity;

    TxtImgCancelFavoriteCallback(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... messages) {
        activity.hideProgress();
        // A null message array only hides the progress.
        if (messages != null) {
            AppTool.tsMsg(activity.context, "" + messages[0]);
        }
    }

    @Override
    public void onSuccess(Object... result) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "取消收藏成功");
        // With 0 here, the click listener's ifinfavorite > 0 test fails, so the next tap calls
        // addFavorite.
        activity.content.ifinfavorite = 0L;
        activity.favoriteBtn.setImageResource(R.drawable.tj_collection_bottom);
        activity.favoriteBtn2.setImageResource(R.drawable.tj_collection_bottom);
    }
}

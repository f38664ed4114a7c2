/*
 * Handles the reply to a favorite request from the article screen. On success it shows a
 * confirmation, stores the returned value in ifinfavorite and puts the highlighted icon on both
 * favorite buttons.
 */
package com.jalrirex.activity;

import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class TxtImgFavoriteCallback implements NetCallBack {
    final TxtImgActivity activity;

    TxtImgFavoriteCallback(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... messages) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + messages[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "收藏成功");
        // result[0] must be a Long; a value above 0 makes the next tap call cancelFavorite.
        activity.content.ifinfavorite = (Long) result[0];
        activity.favoriteBtn.setImageResource(R.drawable.tj_collection_bottom_h);
        activity.favoriteBtn2.setImageResource(R.drawable.tj_collection_bottom_h);
    }
}

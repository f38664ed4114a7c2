/*
 * Handles the reply to adding the current item to favourites. On success it stores the returned
 * Long in content.ifinfavorite and switches the like icon. On error it shows the first error as a
 * toast.
 */
package com.jalrirex.activity;

import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class FavoriteCallback implements NetCallBack{

    final PicsWatchGalleryActivity activity;

    FavoriteCallback(PicsWatchGalleryActivity activity) {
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
        AppTool.tsMsg(activity.context, "收藏成功");
        // results[0] must be a Long. A value above zero makes the next like tap call queryFavorite
        // instead of collect.
        activity.content.ifinfavorite = (Long) results[0];
        activity.likeImage.setImageResource(R.drawable.tj_collection_bottom_h);
    }
}

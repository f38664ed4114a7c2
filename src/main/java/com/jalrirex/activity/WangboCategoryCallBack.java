/*
 * On a successful category request, sets up the activity only once. If no category is loaded yet,
 * it looks one up by catId, copies its name and id, builds the views, and loads the category and
 * the channel list.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class WangboCategoryCallBack implements NetCallBack {
    final WangboGuangAnActivity activity;

    WangboCategoryCallBack(WangboGuangAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        if (!ObjTool.isNotNull(activity.category)) {
            activity.category = activity.loadCategory(activity.catId);
            activity.catName = activity.category.getCatname();
            activity.catId = activity.category.getCatid();
            activity.initViews4();
            activity.loadCategory();
            activity.loadChannels();
        }
    }
}

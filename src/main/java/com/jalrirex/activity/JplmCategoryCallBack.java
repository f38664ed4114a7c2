/*
 * Finishes loading the category when the page was opened without one. Errors hide progress and
 * toast the message. Success does the setup only while category is still unset, so a repeated
 * callback changes nothing.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class JplmCategoryCallBack implements NetCallBack {
    final NXJPLMActivity activity;

    JplmCategoryCallBack(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        // A category is loaded from requestCatId only when none is set yet. Its name and id are
        // copied before findViews and initData run, and fetchChildren comes last.
        if (!ObjTool.isNotNull(activity.category)) {
            // Name and id are read from the result straight away, so loadCategory must return a
            // category for requestCatId here.
            activity.category = activity.loadCategory(activity.requestCatId);
            activity.catName = activity.category.getCatname();
            activity.categoryId = activity.category.getCatid();
            activity.findViews();
            activity.initData();
            activity.fetchChildren();
        }
    }
}

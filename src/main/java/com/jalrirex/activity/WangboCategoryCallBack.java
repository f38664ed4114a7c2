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
        if (!ObjTool.isNotNull(activity.currentCategory)) {
            activity.currentCategory = activity.findCategory(activity.categoryData);
            activity.catName = activity.currentCategory.getCatname();
            activity.catId = activity.currentCategory.getCatid();
            activity.initCategoryView();
            activity.loadCategory();
            activity.requestData();
        }
    }
}

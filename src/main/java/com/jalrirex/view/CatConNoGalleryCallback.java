/*
 * Callback for a category view that has no gallery. It always hides the loading view first. On
 * success it keeps the returned content list and has AppNavigator build category views from it
 * into mainContainer; on error it shows the first message as a toast.
 */
package com.jalrirex.view;

import com.jalrirex.json.AppNavigator;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * 栏目内容无画廊回调
 */
class CatConNoGalleryCallback implements NetCallBack {
    final CatConNoGalleryView noGalleryView;

    CatConNoGalleryCallback(CatConNoGalleryView catConNoGalleryView) {
        this.noGalleryView = catConNoGalleryView;
    }

    @Override
    public void onError(Object... msgs) {
        this.noGalleryView.disLoading(this.noGalleryView.loadingView);
        AppTool.tsMsg(this.noGalleryView.mContext, msgs[0] + "");
    }

    @Override
    public void onSuccess(Object... dataList) {
        this.noGalleryView.disLoading(this.noGalleryView.loadingView);
        if (ObjTool.isNotNull(dataList)) {
            // The list is stored on the view before the views are built, so the view holds the
            // same data that was rendered.
            this.noGalleryView.catConList = (ArrayList) dataList[0];
            AppNavigator.addCategoryViews(this.noGalleryView.mContext, this.noGalleryView.mainContainer, this.noGalleryView.catConList);
        }
    }
}

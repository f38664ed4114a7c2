/*
 * Callback for loading a category gallery's slides: after a successful reply it stores the first
 * result as topGalleryList and then starts the menu load. Menus are therefore requested only after
 * slides have arrived.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * 栏目画廊数据加载回调
 */
class CCatConGalleryLoadCallback implements NetCallBack {
    final CCatConGalleryView galleryView;

    CCatConGalleryLoadCallback(CCatConGalleryView cCatConGalleryView) {
        this.galleryView = cCatConGalleryView;
    }

    @Override
    public void onError(Object... msgs) {
        this.galleryView.disLoading(this.galleryView.loadingView);
        AppTool.tsMsg(this.galleryView.mContext, msgs[0] + "");
    }

    @Override
    public void onSuccess(Object... dataList) {
        this.galleryView.disLoading(this.galleryView.loadingView);
        if (ObjTool.isNotNull(dataList)) {
            this.galleryView.topGalleryList = (ArrayList) dataList[0];
            // On an error, or when the reply carries no data, loadMenusData is not called, so the
            // menu step is skipped.
            this.galleryView.loadMenusData();
        }
    }
}

/*
 * Network callback for a category gallery view's content list: on success it stores the first
 * result in catConList and has the view redraw through updateConListData.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * 栏目内容列表回调
 */
class CCatConGalleryConListCallback implements NetCallBack {
    final CCatConGalleryView galleryView;

    CCatConGalleryConListCallback(CCatConGalleryView cCatConGalleryView) {
        this.galleryView = cCatConGalleryView;
    }

    @Override
    public void onError(Object... msgs) {
        // Both paths hide the loading view before doing anything else.
        this.galleryView.disLoading(this.galleryView.loadingView);
        // The first argument is shown as a toast; string concatenation turns a null message into
        // "null".
        AppTool.tsMsg(this.galleryView.mContext, msgs[0] + "");
    }

    @Override
    public void onSuccess(Object... dataList) {
        this.galleryView.disLoading(this.galleryView.loadingView);
        if (ObjTool.isNotNull(dataList)) {
            this.galleryView.catConList = (ArrayList) dataList[0];
            this.galleryView.updateConListData();
        }
    }
}

/*
 * Opens the content held by an image-mode category view when that view is clicked, tagging the
 * navigation with the view's label and a list-view action string.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.json.AppNavigator;

/**
 * 图片栏目点击监听类
 */
class CatImgModeClickListener implements View.OnClickListener {
    final CatImgModeView catImgModeView;

    CatImgModeClickListener(CatImgModeView view) {
        this.catImgModeView = view;
    }

    @Override
    public void onClick(View v) {
        AppNavigator.onContentClick(this.catImgModeView.context, this.catImgModeView.cStruct, this.catImgModeView.mLabel, "列表查看");
    }
}

/*
 * Opens the weibo URL from the image-mode category view's content in a web page titled with the
 * weibo label, and passes an empty last argument.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.json.AppNavigator;

/**
 * 图片栏目微博按钮点击监听类
 */
class CatImgModeWeiboClickListener implements View.OnClickListener {
    final CatImgModeView catImgModeView;

    CatImgModeWeiboClickListener(CatImgModeView view) {
        this.catImgModeView = view;
    }

    @Override
    public void onClick(View v) {
        AppNavigator.openWebPage(this.catImgModeView.context, this.catImgModeView.cStruct.weiboUrl, "微博", "");
    }
}

/*
 * Opens one recommended content item from a no-image category view. Each instance holds the
 * ContentStruct it opens, which is fixed at construction, instead of reading it from the view.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;

/**
 * 无图样式推荐项点击监听类
 */
class CatNoImgModeRecommendClickListener implements View.OnClickListener {
    final CatNoImgModeView catNoImgModeView;
    final ContentStruct struct;

    CatNoImgModeRecommendClickListener(CatNoImgModeView view, ContentStruct contentStruct) {
        this.catNoImgModeView = view;
        this.struct = contentStruct;
    }

    @Override
    public void onClick(View v) {
        // The action string is wCat with "_推荐" appended; for example, "news" becomes "news_推荐".
        AppNavigator.onContentClick(this.catNoImgModeView.context, this.struct, this.catNoImgModeView.mLabel, this.catNoImgModeView.wCat + "_推荐");
    }
}

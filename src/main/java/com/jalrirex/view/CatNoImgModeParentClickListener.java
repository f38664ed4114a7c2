/*
 * On click, opens the no-image category view's content. The navigation is labelled with the parent
 * path derived from the content's full_path, not with the view's own label.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.json.AppNavigator;
import com.ocean.util.StringTool;

/**
 * 无图样式父点击监听类
 */
class CatNoImgModeParentClickListener implements View.OnClickListener {
    final CatNoImgModeView catNoImgModeView;

    CatNoImgModeParentClickListener(CatNoImgModeView view) {
        this.catNoImgModeView = view;
    }

    @Override
    public void onClick(View v) {
        String parentPath = StringTool.getParentPath(this.catNoImgModeView.cStruct.getFull_path());
        StringTool.getParentCatName(this.catNoImgModeView.cStruct.getFull_path());
        // parentPath takes the place where other listeners pass mLabel.
        AppNavigator.onContentClick(this.catNoImgModeView.context, this.catNoImgModeView.cStruct, parentPath, "列表查看");
    }
}

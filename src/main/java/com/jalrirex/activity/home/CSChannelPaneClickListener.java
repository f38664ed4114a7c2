/*
 * Applies a channel picked in the channel pane to CSFragment: its name and id become titleText and
 * cmsId, initData reloads with them, and then the category popup closes.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XChannelChooseView_jplm;
import com.ocean.util.ObjTool;

/**
 * CS频道面板点击监听器
 */
class CSChannelPaneClickListener implements XChannelChooseView_jplm.OnChannelPaneClickListener {

    final CSFragment fragment;

    CSChannelPaneClickListener(CSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelClick(CategoryStruct category) {
        // A category rejected by ObjTool.isNotNull is ignored, and the popup stays open.
        if (ObjTool.isNotNull(category)) {
            fragment.titleText = category.getCatname();
            fragment.cmsId = category.getCatid();
            fragment.initData();
            fragment.catPopup.dismiss();
        }
    }
}

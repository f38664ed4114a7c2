/*
 * Applies a channel chosen in the channel pane: it stores the category name and id on the
 * activity, reloads the category, and then closes the popup.
 */
package com.jalrirex.activity;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XChannelChooseView_jplm;
import com.ocean.util.ObjTool;

class ChannelChooseListener implements XChannelChooseView_jplm.OnChannelPaneClickListener {
    final WangboGuangAnActivity activity;

    ChannelChooseListener(WangboGuangAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelClick(CategoryStruct category) {
        // A null category is ignored, and the popup stays open.
        if (ObjTool.isNotNull(category)) {
            activity.catName = category.getCatname();
            activity.catId = category.getCatid();
            activity.loadCategory();
            activity.channelPopup.dismiss();
        }
    }
}

/*
 * Applies a channel chosen in the XChannelChooseView_jplm pane to NXJPLMActivity: it stores the
 * name and id, reloads data for that channel, then closes the popup.
 */
package com.jalrirex.activity;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XChannelChooseView_jplm;
import com.ocean.util.ObjTool;

class ChannelPaneClickListener implements XChannelChooseView_jplm.OnChannelPaneClickListener {
    final NXJPLMActivity activity;

    ChannelPaneClickListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelClick(CategoryStruct cs) {
        // A null category is ignored and the popup stays open.
        if (ObjTool.isNotNull(cs)) {
            activity.catName = cs.getCatname();
            activity.categoryId = cs.getCatid();
            activity.initData();
            activity.popupWindow.dismiss();
        }
    }
}

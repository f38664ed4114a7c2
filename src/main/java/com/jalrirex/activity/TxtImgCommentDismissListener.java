/*
 * Runs when the comment popup of TxtImgActivity is dismissed and switches the tabs: a published
 * comment selects the comment tab, otherwise the detail tab is selected again.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowCommentTopic;

class TxtImgCommentDismissListener implements PopupWindowCommentTopic.PopDismissLIstener {

    final TxtImgActivity activity;

    TxtImgCommentDismissListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void upUi(boolean isPublish) {
        if (isPublish) {
            activity.commentTab.setSelected(true);
            activity.detailTab.setSelected(false);
        } else {
            activity.commentTab.setSelected(false);
            activity.detailTab.setSelected(true);
        }
    }
}

/*
 * Popup listener for NXLQCGActivity whose left button shares the award through
 * ShareHelper.shareAward. It uses the same commodity fields as ConfirmClickListener.
 */
package com.jalrirex.activity;

import com.jalrirex.session.user.ShareHelper;
import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * Popup listener.
 */
class ConfirmPopupListener2 implements PopupWindowListener {
    final NXLQCGActivity activity;

    ConfirmPopupListener2(NXLQCGActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the popup and pressing its right button do nothing here.
     */
    @Override
    public void forkListener(float x, float y) {
    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        ShareHelper.shareAward(activity.context,
                activity.commodityName, activity.label,
                activity.imageUrl,
                activity.commodityId);

    }

    @Override
    public void rightButListener(float x, float y) {
    }
}

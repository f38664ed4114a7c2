/*
 * Reacts to the buttons of a popup shown by AddAddressActivity: the left button finishes that
 * activity, while the right and close buttons do nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;

class AddAddressPopupListener implements PopupWindowListener {

    final AddAddressActivity activity;

    AddAddressPopupListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void leftButListener(float x, float y, Object tag) {
        activity.finish();
    }

    @Override
    public void forkListener(float x, float y) {

    }

    @Override
    public void rightButListener(float x, float y) {

    }
}

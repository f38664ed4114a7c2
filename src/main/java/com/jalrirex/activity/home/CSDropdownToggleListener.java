/*
 * Click handler for the CSFragment category dropdown: when catPopup is null it calls showCatPopup;
 * otherwise it dismisses a showing popup and passes a hidden one to showPopup.
 */
package com.jalrirex.activity.home;

import android.view.View;

/**
 * CS分类下拉切换点击监听器
 */
class CSDropdownToggleListener implements View.OnClickListener {

    final CSFragment fragment;

    CSDropdownToggleListener(CSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.catPopup != null) {
            if (fragment.catPopup.isShowing()) {
                fragment.catPopup.dismiss();
            } else {
                fragment.showPopup();
            }
        } else {
            fragment.showCatPopup();
        }
    }
}

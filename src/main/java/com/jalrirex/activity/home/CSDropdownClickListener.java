/*
 * Toggles CSFragment's category popup: a showing popup is dismissed, an existing hidden one is
 * shown again through showPopup, and when catPopup is null showCatPopup is called instead.
 */
package com.jalrirex.activity.home;

import android.view.View;

/**
 * CS分类下拉按钮点击监听器
 */
class CSDropdownClickListener implements View.OnClickListener {

    final CSFragment fragment;

    CSDropdownClickListener(CSFragment fragment) {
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

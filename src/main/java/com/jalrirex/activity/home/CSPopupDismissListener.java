/*
 * Resets the CSFragment dropdown arrow to its downward drawable whenever the popup closes, however
 * it was dismissed.
 */
package com.jalrirex.activity.home;

import android.widget.PopupWindow;

import com.lorlefen.app.R;

/**
 * CS弹窗关闭监听器
 */
class CSPopupDismissListener implements PopupWindow.OnDismissListener {

    final CSFragment fragment;

    CSPopupDismissListener(CSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.arrowImg.setImageResource(R.drawable.array_jplm_down);
    }
}

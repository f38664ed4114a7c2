/*
 * Click listener for BbsFragment that reads the clicked view's id and discards it, so a click
 * changes nothing.
 */
package com.jalrirex.activity.home;

import android.view.View;

/**
 * BBS空操作点击监听器
 */
class BbsNoopClickListener implements View.OnClickListener {
    final BbsFragment fragment;

    BbsNoopClickListener(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}

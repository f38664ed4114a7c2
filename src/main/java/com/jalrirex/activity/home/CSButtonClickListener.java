/*
 * Click listener that calls CSFragment.toggleMenu on each click, whichever view was clicked.
 */
package com.jalrirex.activity.home;

import android.view.View;

/**
 * CS按钮点击监听器
 */
class CSButtonClickListener implements View.OnClickListener {

    final CSFragment fragment;

    CSButtonClickListener(CSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleMenu();
    }
}

/*
 * Key listener for LeftFragment that calls AppTool.exitApk on a back key event with repeat count
 * 0, so held-key repeats are ignored.
 */
package com.jalrirex.activity.home;

import android.view.KeyEvent;
import android.view.View;

import com.ocean.util.AppTool;

/**
 * 侧边菜单返回键监听器
 */
class LeftKeyListener implements View.OnKeyListener {

    final LeftFragment fragment;

    LeftKeyListener(LeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            AppTool.exitApk(fragment.homeActivity);
        }
        // Returning true consumes every key that reaches this view, not only the back key.
        return true;
    }
}

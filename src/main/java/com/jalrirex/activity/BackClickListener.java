/*
 * Routes the play-bill back button to the activity's finishActivity rather than calling finish
 * directly, so any override of that step applies here too.
 */
package com.jalrirex.activity;

import android.view.View;

/**
 * 节目单返回按钮
 */
class BackClickListener implements View.OnClickListener {
    final LivePlayBillListActivity activity;

    BackClickListener(LivePlayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishActivity();
    }
}

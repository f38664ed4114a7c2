/*
 * Finishes the WangboGuangAnActivity when its attached view is clicked; nothing else runs first.
 */
package com.jalrirex.activity;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final WangboGuangAnActivity activity;

    CloseClickListener2(WangboGuangAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

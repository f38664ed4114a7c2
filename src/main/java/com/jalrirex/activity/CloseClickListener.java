/*
 * Click handler that only finishes the NXJPLMActivity it was built with, which closes that screen.
 */
package com.jalrirex.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final NXJPLMActivity activity;

    CloseClickListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

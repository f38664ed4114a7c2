/*
 * Click handler for TxtImgNewActivity that ends the activity through finishActivity, whichever
 * view was clicked.
 */
package com.jalrirex.activity;

import android.view.View;

class TxtImgNewClickListener implements View.OnClickListener {

    final TxtImgNewActivity activity;

    TxtImgNewClickListener(TxtImgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishActivity();
    }
}

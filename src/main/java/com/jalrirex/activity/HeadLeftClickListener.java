/*
 * Header click handler for the in-app web page. Only the view with id headLeft reacts, by calling
 * finishActivity; clicks on any other view are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class HeadLeftClickListener implements View.OnClickListener {
    final WebInnerOpenActivity activity;

    HeadLeftClickListener(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.finishActivity();
                break;
            default:
                break;
        }
    }
}

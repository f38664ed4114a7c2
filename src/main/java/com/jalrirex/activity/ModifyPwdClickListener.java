/*
 * Click handler for the password-change screen: a tap on the submit view calls the activity's
 * submit method, and taps on any other view are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class ModifyPwdClickListener implements View.OnClickListener {
    private final NXUserModifyPwdActivity activity;
    ModifyPwdClickListener( NXUserModifyPwdActivity act ){
        activity = act;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_tv://提交
                activity.submit();
                break;
            default:
                break;
        }
    }
}

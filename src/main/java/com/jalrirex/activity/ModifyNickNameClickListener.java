/*
 * Sends taps on the submit button to the activity's submit method and ignores clicks from any
 * other view it is attached to.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class ModifyNickNameClickListener implements View.OnClickListener {
    private final UserModifyNickNameActivity activity;
    ModifyNickNameClickListener( UserModifyNickNameActivity act ){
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

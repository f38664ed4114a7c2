/*
 * Maps taps on the phone-verification screen to AuthenticationPhoneActivity. The back button
 * closes it, submit verifies the activity's phoneText, and the code button requests a verification
 * code.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class AuthClickListener implements View.OnClickListener {

    final AuthenticationPhoneActivity activity;

    AuthClickListener(AuthenticationPhoneActivity authenticationPhoneActivity) {
        this.activity = authenticationPhoneActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headLeft://返回按钮
                this.activity.finishActivity();
                break;
            case R.id.submit_tv://登录按钮
                // phoneText is read at tap time, so it reflects the field's latest value.
                this.activity.submitVerify(activity.phoneText);
                break;
            case R.id.getIdentifyingCode://获取验证码
                this.activity.requestCheck("no");
                break;
        }

    }
}

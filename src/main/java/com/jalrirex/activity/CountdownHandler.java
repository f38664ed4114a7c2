/*
 * Drives the resend-code countdown on the phone-verification screen, where each message's what
 * field is the seconds left. At zero it cancels the activity's timer and swaps the countdown text
 * back to the get-code button. Otherwise it shows the number followed by a fixed suffix.
 */
package com.jalrirex.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CountdownHandler extends Handler {

    final AuthenticationPhoneActivity activity;

    CountdownHandler(AuthenticationPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // 倒计时结束，恢复获取验证码按钮
            activity.countdownTimer.cancel();
            activity.codeTv.setVisibility(View.GONE);
            activity.getCodeBtn.setVisibility(View.VISIBLE);
        } else {
            activity.codeTv.setText(msg.what + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6");
        }
    }
}

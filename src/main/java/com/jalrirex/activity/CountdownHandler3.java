/*
 * Updates the verification-code countdown UI from messages whose what field carries the seconds
 * left.
 */
package com.jalrirex.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CountdownHandler3 extends Handler {

    final RegActivity activity;

    CountdownHandler3(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A value of 0 ends the countdown: the timer is cancelled and the get-code button replaces
        // the countdown text. Any other value, such as 42, shows "42秒后重新获取".
        if (0 == msg.what) {
            activity.countdownTimer.cancel();
            activity.identifyingCodeView.setVisibility(View.GONE);
            activity.getCodeButton.setVisibility(View.VISIBLE);
        } else {
            activity.identifyingCodeView.setText(msg.what + "秒后重新获取");
        }
    }
}

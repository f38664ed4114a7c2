/*
 * Updates NXFindPwdActivity's verification-code countdown from messages whose what field holds the
 * remaining seconds.
 */
package com.jalrirex.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CountdownHandler2 extends Handler {
    final NXFindPwdActivity activity;

    CountdownHandler2(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Zero cancels the timer and swaps the countdown label back for the get-code button. Any
        // other value is displayed as the seconds remaining.
        if (msg.what == 0) {
            activity.countdownTimer.cancel();
            activity.identifyingCodeView.setVisibility(View.GONE);
            activity.getCodeButton.setVisibility(View.VISIBLE);
        } else {
            activity.identifyingCodeView.setText(msg.what
                    + "秒后重新获取");
        }
    }
}

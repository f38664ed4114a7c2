/*
 * Timer tick for the registration countdown that passes the remaining seconds to the activity's
 * handler.
 */
package com.jalrirex.activity;

import java.util.TimerTask;

class CountdownTask2 extends TimerTask {

    final RegActivity activity;

    CountdownTask2(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The post-decrement sends the current value first, so with countdownSeconds at 60 the
        // message carries 60 and the field becomes 59. Because this runs on the timer thread, the
        // view changes are left to the handler.
        activity.handler.sendEmptyMessage(activity.countdownSeconds--);
    }
}

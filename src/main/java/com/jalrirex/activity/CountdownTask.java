/*
 * Timer task that posts the activity's current countdown value to its handler and then decrements
 * it.
 */
package com.jalrirex.activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final NXFindPwdActivity activity;

    CountdownTask(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(activity.countdown--);
    }
}

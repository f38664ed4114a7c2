/*
 * Handler callback for the article screen that calls updateProgress on each message, whatever it
 * contains.
 */
package com.jalrirex.activity;

import android.os.Handler;
import android.os.Message;

class TxtImgHandlerCallback implements Handler.Callback {
    final TxtImgActivity activity;

    TxtImgHandlerCallback(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        activity.updateProgress();
        // Returning false lets the Handler's own handleMessage run afterwards.
        return false;
    }
}

/*
 * Opens the home activity's sliding menu for any message it receives; the message's what code and
 * contents are not read.
 */
package com.jalrirex.activity.home;

import android.os.Message;

import com.jalrirex.config.MessageHandlerBase;

class TuijianHandler extends MessageHandlerBase {
    final TuijianFragment fragment;
    TuijianHandler(TuijianFragment fragment, Object object) {
        super(object);
        this.fragment = fragment;
    }

    @Override
    protected void onHandleMessage(Message message) {
        fragment.homeActivity.getSlidingMenu().showMenu();
    }
}

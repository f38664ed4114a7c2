/*
 * Message handler that toggles the home activity's sliding menu for each message passed to
 * onHandleMessage, whatever the message holds.
 */
package com.jalrirex.activity.home;

import android.os.Message;

import com.jalrirex.config.MessageHandlerBase;

/**
 * JRCDA消息处理器
 */
class JRCDAMessageHandler extends MessageHandlerBase {

    final JRCDAFragment fragment;

    JRCDAMessageHandler(JRCDAFragment fragment, Object obj) {
        super(obj);
        this.fragment = fragment;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        fragment.homeActivity.getSlidingMenu().toggle();
    }
}

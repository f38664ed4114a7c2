/*
 * Binds a MessageHandlerBase to an NXLQCGActivity. Every message it receives is dropped, because
 * onHandleMessage has an empty body.
 */
package com.jalrirex.activity;

import android.os.Message;

import com.jalrirex.config.MessageHandlerBase;

/**
 * Message handler for NXLQCGActivity; ignores every message.
 */
class ActivityMessageHandler extends MessageHandlerBase {
    final NXLQCGActivity activity;

    ActivityMessageHandler(NXLQCGActivity activity, Object obj) {
        super(obj);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
    }
}

/*
 * A Handler bound to the main looper that holds its owner weakly and passes messages to
 * onHandleMessage only while the owner is still reachable.
 */
package com.jalrirex.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 知道自己所属界面的Handler：在主线程处理消息，界面已被回收时丢弃消息
 */
public abstract class MessageHandlerBase extends Handler {
	private final WeakReference<Object> owner;

	public MessageHandlerBase(Object owner) {
		super(Looper.getMainLooper());
		this.owner = new WeakReference<Object>(owner);
	}

	@Override
	public void handleMessage(Message msg) {
		// Once the owner has been collected, messages are dropped silently.
		if (owner.get() != null) {
			onHandleMessage(msg);
		}
	}

	/**
	 * 所属界面仍在时处理消息
	 */
	protected abstract void onHandleMessage(Message msg);
}

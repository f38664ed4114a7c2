/*
 * MINA session handler that logs any exception and closes the session.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.util.LogUtils;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 连接的处理: 回报由MessageDecoder放入队列, 这里只处理异常
 */
public class SessionHandler extends IoHandlerAdapter {

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		LogUtils.log("连接异常:" + cause);
		// close(true) closes at once without flushing queued writes.
		session.close(true);
	}
}

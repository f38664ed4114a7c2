/*
 * Opens a fresh TCP connection through one shared MINA connector for every send, waits for it to
 * finish, and writes the raw bytes; the codec filter's MessageDecoder decodes replies. The latest
 * connect future is kept in a static field so that close2 can close that session, so send must run
 * before close2.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.util.LogUtils;
import com.jalrirex.protollib.util.ObjectUtils;
import com.jalrirex.protollib.net.codec.CodecFactory;

import java.net.InetSocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ConnectionManager {
	public static ConnectFuture connectFuture=null;	
	public static NioSocketConnector connector = null;	
	/**
	 * Connector setup runs only when the null check finds no connector, but every call starts a
	 * new connection and replaces connectFuture.
	 */
	static void connect(){
		if(!ObjectUtils.isNotNull(connector)){
			LogUtils.log("connector初始化===");
			connector = new NioSocketConnector();
			connector.getFilterChain().addLast("logger", new LoggingFilter());
			connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new CodecFactory()));
			connector.setConnectTimeoutMillis(2000);//超时时间
			connector.setHandler(new SessionHandler());
		}
		LogUtils.log("connector初始化完开始连接===");
		//建立Socket连接
		connectFuture = connector.connect(new InetSocketAddress(EventTracker.host,EventTracker.port));
		LogUtils.log(""+connectFuture);
	}
	 public static void send(byte[] data){
		 LogUtils.log("建立新的连接:建立新的socket连接");
		 connect();
		 //Wait until the connection attempt is finished.
		 connectFuture.awaitUninterruptibly();	
		 //write message data	    
		connectFuture.getSession().write(IoBuffer.wrap(data));
	}
	public static void close2(){
		connectFuture.getSession().close(true);	
	}
}

/*
 * Keeps one Apache MINA NIO connector and the latest connect future in static fields, and writes
 * messages to that future's session. getconnect builds the connector once and then starts a
 * connection to the stored IP on ApiConfig.serverPort. The connector has a logging filter ahead of
 * a codec filter from MessageCodecFactory, and a MinaClientHandler.
 */
package com.jalrirex.proto.net;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.proto.net.helper.MessageCodecFactory;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.net.InetSocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 消息的发送类
 */
public class MinaClient {

    public static ConnectFuture cf = null;
    /* io连接对象 */   
    public static NioSocketConnector connector = null;
    public static String IP = "";
    /**
     * 断开已经连接的socket 
     */
    public static void disconnect(){
        // Requires an earlier connect, since cf starts as null; close(true) closes the session at
        // once instead of waiting for queued writes.
        cf.getSession().close(true);
    }
    
    static void getconnect(){
        if (!ObjTool.isNotNull(connector)) {  
            connector = new NioSocketConnector();
            // 添加日志过滤器   
            connector.getFilterChain().addLast("logger", new LoggingFilter());  
            connector.getFilterChain().addLast("codec",  
                    new ProtocolCodecFilter(new MessageCodecFactory()));  
            // 设置超时时间   
            connector.setConnectTimeoutMillis(2000);
            // 设置接收处理的Handler   
            connector.setHandler(new MinaClientHandler());  
        }
        // Each call opens a fresh connection and replaces cf; earlier sessions are not closed
        // here.
        cf = connector.connect(new InetSocketAddress(IP, ApiConfig.serverPort));  
    }
    
    /** 
     * 发送消息，沿用已建立的连接。 
     * @param sendStr 发送信息的内容 
     * */  
    public static void sendMessage(String ip, String sendStr) {  
        // Only the first call connects and records ip; later calls reuse cf and ignore their ip
        // argument.
        if(cf == null){   
            IP = ip;
            getconnect();
            // wait now, until session connected   
            cf.awaitUninterruptibly();  
        }  
        // deliver message   
        cf.getSession().write(sendStr);  
    }  
    
    public static void sendMessage(byte[] data){ 
    	LogUtils.e("建立新的连接:建立新的socket连接");
        // Always opens a new connection to the IP last stored by the String overload, and blocks
        // until the connect attempt finishes.
        getconnect();
            // wait now, until session connected   
            cf.awaitUninterruptibly();  
    	
        // deliver message   
        cf.getSession().write(IoBuffer.wrap(data));  
    }  
}

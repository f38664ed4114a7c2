/*
 * Sends a request through ConnectionManager, then polls the shared receive queue. It closes the
 * session once a packet arrives or polling gives up, and strips the framing from the first packet
 * it takes.
 */
package com.jalrirex.protollib.net;

import java.net.Socket;
import java.util.zip.Adler32;

public class MessageReceiver {
	public Socket socket = null;
	Adler32 checksum = new Adler32();
	/**
	 *发送消息并获取消息的回报
	 *@param inPacketBodyBuf 要发送消息的报文体body部分
	 */
	public byte[] receive(final byte[] inPacketBodyBuf,MessageEnum msgType) throws Exception{		
		ConnectionManager.send(inPacketBodyBuf);
		// Counting from 3 down to 0 gives four checks, with a one-second sleep after each miss,
		// before the exception is thrown.
		int count=3;
		while(count>=0){
			if(MessageQueues.receivedQueue.size()>0){
				
				ConnectionManager.close2();
				byte[] receiveBuf=MessageQueues.receivedQueue.remove();
				com.jalrirex.protollib.util.LogUtils.log(""+new String(receiveBuf));
				return extractPayload(receiveBuf,msgType);
			}else{
				Thread.sleep(1000);
			}
			count--;
		}
		ConnectionManager.close2();
		throw new Exception("can't receive data in 20s");
		
	}
	 public byte[] extractPayload(byte[] receiveBuf,MessageEnum msgType){
		    byte[] msgTypeBuf=msgType.toString().getBytes();
		   	// Drops 4+4 leading bytes plus the msgType text, and 4 trailing bytes; for example, 30
		   	// bytes with a 5-byte type give 13 bytes copied from offset 13.
		   	int size=receiveBuf.length-4-4-msgTypeBuf.length-4;
		   	byte[] data=new byte[size];
		   	System.arraycopy(receiveBuf, 4+4+msgTypeBuf.length, data, 0, data.length);		
		   	return data;
	}
}

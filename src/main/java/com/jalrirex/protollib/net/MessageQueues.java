package com.jalrirex.protollib.net;

import java.util.LinkedList;
import java.util.Queue;

public class MessageQueues {
	//解码后的报文(含4字节长度头) 缓存队列
	public static Queue<byte[]> receivedQueue = new LinkedList<byte[]>();
	public static Queue<byte[]> sendQueue = new LinkedList<byte[]>();
}

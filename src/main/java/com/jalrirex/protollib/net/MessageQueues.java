/*
 * Static byte-array queues shared between the network decoder, which fills receivedQueue, and
 * callers that drain it.
 */
package com.jalrirex.protollib.net;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageQueues {
	//解码后的报文(含4字节长度头) 缓存队列；网络线程放入，调用线程取出
	public static Queue<byte[]> receivedQueue = new ConcurrentLinkedQueue<byte[]>();
	public static Queue<byte[]> sendQueue = new LinkedList<byte[]>();
}

/*
 * Holds two process-wide static FIFO queues of byte arrays, backed by unsynchronized LinkedLists.
 */
package com.jalrirex.proto.net;

import java.util.LinkedList;
import java.util.Queue;

public class MQueue {
	public static Queue<byte[]> queue = new LinkedList<byte[]>();
	public static Queue<byte[]> noticeQueue = new LinkedList<byte[]>();
}

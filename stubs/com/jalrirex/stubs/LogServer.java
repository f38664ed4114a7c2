package com.jalrirex.stubs;

import com.jalrirex.protollib.protobuf.MobileAnalysis$action_log;
import com.jalrirex.protollib.protobuf.MobileAnalysis$client_session;
import com.jalrirex.protollib.protobuf.MobileAnalysis$error_log;

import com.google.protobuf.GeneratedMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;

/**
 * Stand-in for the analytics log server that EventTracker sends to (EventTracker.host/port,
 * default 127.0.0.1:3333). Listens on this machine only, one packet per connection:
 * [int32 length][int32 type length][type name][protobuf bytes][Adler-32 over type length..bytes].
 * It checks the checksum, decodes client_session, action_log and error_log, keeps each packet in
 * {@link #received}, and answers with a frame of the same type holding "ok". A packet with a bad
 * checksum, an unknown type or a message missing a required field is refused: no answer,
 * connection closed.
 */
public class LogServer {

	/** One packet as received: the frame's type name and the decoded message. */
	public static class Packet {
		public final String type;
		public final GeneratedMessage message;

		Packet(String type, GeneratedMessage message) {
			this.type = type;
			this.message = message;
		}
	}

	public final BlockingQueue<Packet> received = new LinkedBlockingQueue<Packet>();

	private final ServerSocket server;

	private LogServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	/** Starts listening on 127.0.0.1:port (0 picks a free port). */
	public static LogServer start(int port) throws IOException {
		final LogServer logServer = new LogServer(port);
		Thread accept = new Thread(new Runnable() {
			public void run() {
				logServer.serve();
			}
		}, "LogServer");
		accept.setDaemon(true);
		accept.start();
		return logServer;
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** The next packet received, or null if none comes within timeoutMs. */
	public Packet next(long timeoutMs) throws InterruptedException {
		return received.poll(timeoutMs, TimeUnit.MILLISECONDS);
	}

	public void stop() throws IOException {
		server.close();
	}

	private void serve() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				try {
					handle(socket);
				} finally {
					socket.close();
				}
			} catch (IOException e) {
				// closed by stop(), or the client went away mid-packet
			}
		}
	}

	private void handle(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		int length = in.readInt();
		if (length < 8 || length > 1 << 20) {
			return;
		}
		byte[] body = new byte[length];
		in.readFully(body);
		ByteBuffer buf = ByteBuffer.wrap(body);
		int typeLength = buf.getInt(0);
		Adler32 checksum = new Adler32();
		checksum.update(body, 0, length - 4);
		if (typeLength < 0 || typeLength > length - 8 || (int) checksum.getValue() != buf.getInt(length - 4)) {
			return;
		}
		String type = new String(body, 4, typeLength, "US-ASCII");
		byte[] payload = Arrays.copyOfRange(body, 4 + typeLength, length - 4);
		GeneratedMessage message = decode(type, payload);
		if (message == null || !message.isInitialized()) {
			return;
		}
		received.add(new Packet(type, message));
		OutputStream out = socket.getOutputStream();
		out.write(frame(type, "ok".getBytes("US-ASCII")));
		out.flush();
	}

	private static GeneratedMessage decode(String type, byte[] payload) {
		try {
			if ("client_session".equals(type)) {
				return MobileAnalysis$client_session.PARSER.parsePartialFrom(payload);
			} else if ("action_log".equals(type)) {
				return MobileAnalysis$action_log.PARSER.parsePartialFrom(payload);
			} else if ("error_log".equals(type)) {
				return MobileAnalysis$error_log.PARSER.parsePartialFrom(payload);
			}
		} catch (IOException e) {
			// not a message of that type
		}
		return null;
	}

	private static byte[] frame(String type, byte[] data) throws IOException {
		byte[] typeBytes = type.getBytes("US-ASCII");
		ByteBuffer buf = ByteBuffer.allocate(8 + typeBytes.length + data.length + 4);
		buf.putInt(4 + typeBytes.length + data.length + 4).putInt(typeBytes.length).put(typeBytes).put(data);
		Adler32 checksum = new Adler32();
		checksum.update(buf.array(), 4, 4 + typeBytes.length + data.length);
		buf.putInt((int) checksum.getValue());
		return buf.array();
	}
}

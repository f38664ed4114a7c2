package com.lorlefen.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * 代替应用的后台服务器（真实服务器无法获得）：一个只监听本机(127.0.0.1)的 HTTP 服务。
 * 地址形式与 ApiConfig 一致：根地址下 config、ext/weather、ext/nearby、ext/local、upload/upload_pic、bbs/、
 * pay/bianmin/（便民缴费页，菜单 menu30/31/32 的 values[0]），
 * 以及 mob|fun|uc 下的 /接口字段名（如 /mob/listsUrl）。
 * 内容来自随附的数据文件 stubs/server-data/seed.json 和 files/ 下的小图片、声音；
 * 用户、验证码、收藏、书签、评论、地址、金币、奖品等状态保存在内存中，每次启动重置。
 * 启动：README「Start」一节的命令（默认端口 8090）；测试中用 start(0) 得到地址，stop() 结束。
 */
public class StandInServer {

	public static final int DEFAULT_PORT = 8090;

	/** 一个接口：由请求算出应答 */
	interface Endpoint {
		Object answer(Req r) throws Exception;
	}

	private static StandInServer current;

	final HttpServer http;
	final String base;
	final File dataDir;
	final State state;
	final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();

	StandInServer(int port, File dataDir) throws IOException {
		this.dataDir = dataDir;
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		state = new State(new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()),
				StandardCharsets.UTF_8));
		new ContentApi(this).register();
		new UserApi(this).register();
		new GameApi(this).register();
		http.createContext("/", this::handle);
	}

	void on(String name, Endpoint endpoint) {
		endpoints.put(name, endpoint);
	}

	/**
	 * 在给定端口启动（0 = 任一空闲端口），返回根地址，如 "http://127.0.0.1:8090/"
	 */
	public static synchronized String start(int port) throws IOException {
		stop();
		current = new StandInServer(port, new File(System.getProperty("standin.data", "stubs/server-data")));
		current.http.start();
		return current.base;
	}

	public static synchronized void stop() {
		if (current != null) {
			current.http.stop(0);
			current = null;
		}
	}

	/** 当前根地址 */
	public static String baseUrl() {
		return current.base;
	}

	/** 发给该手机号的短信验证码（短信服务会发出的那条），没有时为 null */
	public static String smsCode(String phone) {
		String[] sent = current.state.sms.get(phone);
		return sent == null ? null : sent[0];
	}

	/** 该账号当前的图片验证码文字，没有时为 null */
	public static String captchaCode(String account) {
		return current.state.captchas.get(account);
	}

	public static void main(String[] args) throws Exception {
		int port = DEFAULT_PORT;
		for (int i = 0; i + 1 < args.length; i++) {
			if ("--port".equals(args[i]))
				port = Integer.parseInt(args[i + 1]);
			else if ("--data".equals(args[i]))
				System.setProperty("standin.data", args[i + 1]);
		}
		System.out.println("stand-in server at " + start(port));
	}

	// ********************* HTTP *******************************

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = readAll(ex.getRequestBody());
			if (path.startsWith("/files/")) {
				sendFile(ex, path.substring("/files/".length()));
				return;
			}
			if ((path.equals("/bbs") || path.startsWith("/bbs/")) && !path.endsWith("/upload_pic")) {
				send(ex, 200, "text/html; charset=utf-8", state.forumPage().replace("{BASE}", base));
				return;
			}
			if (path.startsWith("/pay/bianmin")) {
				Req r = new Req(name(path), base, ex.getRequestURI().getRawQuery(), null, body);
				String page;
				synchronized (state) {
					page = state.payPage(r.s("type"), r.s("account"));
				}
				send(ex, 200, "text/html; charset=utf-8", page.replace("{BASE}", base));
				return;
			}
			Req r = new Req(name(path), base, ex.getRequestURI().getRawQuery(),
					ex.getRequestHeaders().getFirst("Content-Type"), body);
			Object reply;
			synchronized (state) {
				reply = answer(path, r);
			}
			if (reply == null) {
				send(ex, 404, "text/plain; charset=utf-8", "not found: " + path);
				return;
			}
			String text = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect);
			send(ex, 200, "application/json; charset=utf-8", text.replace("{BASE}", base));
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
		}
	}

	/** 路径的最后一段就是接口名（ApiConfig 的字段名） */
	private static String name(String path) {
		String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
		return p.substring(p.lastIndexOf('/') + 1);
	}

	private Object answer(String path, Req r) throws Exception {
		String[] parts = path.substring(1).split("/");
		boolean served = parts.length == 2 && (parts[0].equals("mob") || parts[0].equals("fun")
				|| parts[0].equals("uc") || parts[0].equals("ext") || parts[0].equals("upload"));
		// 论坛图片上传：根地址下（ServerTimeCallBack）或论坛地址下（CustomApplication）的 upload/upload_pic
		if (path.equals("/config") || path.endsWith("/upload/upload_pic"))
			served = true;
		Endpoint endpoint = endpoints.get(r.name);
		if (!served || endpoint == null)
			return null;
		String signError = Signature.check(r);
		if (signError != null)
			return Reply.refused(signError);
		return endpoint.answer(r);
	}

	private void sendFile(HttpExchange ex, String name) throws IOException {
		byte[] bytes = state.uploads.get(name);
		File file = new File(new File(dataDir, "files"), name);
		if (bytes == null && !name.contains("..") && file.isFile())
			bytes = Files.readAllBytes(file.toPath());
		if (bytes == null) {
			send(ex, 404, "text/plain", "no file " + name);
			return;
		}
		String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
				: name.endsWith(".wav") ? "audio/wav" : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
				: "application/octet-stream";
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1)
			bos.write(buf, 0, n);
		return bos.toByteArray();
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}
}

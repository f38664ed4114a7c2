package com.ocean.util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP请求工具：地址全部由调用方给出（ApiConfig）
 */
public class NetConUtil {
	/** 为true时记录每个请求和响应 */
	public static boolean isLogOpen = true;
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * 以UTF-8 JSON提交body，返回响应文本；非2xx时抛出IOException
	 */
	public static String sendPostRequestByJson(String url, JSONObject body) throws IOException {
		return post(url, body, READ_TIMEOUT);
	}

	/**
	 * @param tries   尝试次数
	 * @param timeout 超时(毫秒)
	 */
	public static String sendPostRequestByJson(String url, JSONObject body, int tries, int timeout) throws IOException {
		IOException last = null;
		for (int i = 0; i < Math.max(1, tries); i++) {
			try {
				return post(url, body, timeout);
			} catch (IOException e) {
				last = e;
			}
		}
		throw last;
	}

	public static String sendGetRequest(String url) throws IOException {
		HttpURLConnection conn = open(url, READ_TIMEOUT);
		conn.setRequestMethod("GET");
		return read(url, conn);
	}

	private static String post(String url, JSONObject body, int timeout) throws IOException {
		String text = body == null ? "{}" : body.toString();
		if (isLogOpen)
			LogUtils.i("POST " + url + " " + text);
		HttpURLConnection conn = open(url, timeout);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		conn.setFixedLengthStreamingMode(bytes.length);
		OutputStream out = conn.getOutputStream();
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
		return read(url, conn);
	}

	static HttpURLConnection open(String url, int timeout) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(timeout);
		conn.setUseCaches(false);
		return conn;
	}

	static String read(String url, HttpURLConnection conn) throws IOException {
		try {
			int code = conn.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("HTTP " + code + " " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				FileTool.copy(in, bos);
			} finally {
				in.close();
			}
			String text = new String(bos.toByteArray(), StandardCharsets.UTF_8);
			if (isLogOpen)
				LogUtils.i("RESP " + url + " " + text);
			return text;
		} finally {
			conn.disconnect();
		}
	}
}

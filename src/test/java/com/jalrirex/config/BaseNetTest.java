/*
 * Runs ApiConfig's request signing and NetConUtil's JSON POST against an embedded HttpServer on a
 * free loopback port. The handler records the raw query, Content-Type and body of each request
 * into fields the test inspects afterwards. It echoes the body inside a status object for
 * /uc/meUrl and answers 404 for any other path. startServer runs before each test, so base already
 * carries the chosen port when applyApiBase is called, and stopServer frees the port afterwards.
 */
package com.jalrirex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ocean.util.NetConUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * 接口地址设置、请求签名和带签名的JSON POST
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNetTest {
	private HttpServer server;
	private String base;
	private String receivedQuery;
	private String receivedBody;
	private String receivedType;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, read back below to build base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			receivedQuery = exchange.getRequestURI().getRawQuery();
			receivedType = exchange.getRequestHeaders().getFirst("Content-Type");
			receivedBody = read(exchange.getRequestBody());
			boolean known = exchange.getRequestURI().getPath().equals("/uc/meUrl");
			// The body is spliced in unquoted, so the reply only parses as JSON when the request
			// body is itself JSON.
			byte[] reply = (known ? "{\"status\":\"0\",\"echo\":" + receivedBody + "}" : "no such path")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(known ? 200 : 404, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void signedPostReachesTheConfiguredServer() throws Exception {
		// The test relies on ApiConfig.meUrl resolving to base plus uc/meUrl, the only path the
		// handler answers with 200.
		ApiConfig.applyApiBase(base);
		JSONObject obj = new JSONObject();
		obj.put("auth", "令牌");
		// signRequest returns the object with a sign entry, which is then sent both in the query
		// and in the body.
		obj = ApiConfig.signRequest(obj);
		String reply = NetConUtil.sendPostRequestByJson(ApiConfig.meUrl + "?" + ApiConfig.buildSignQuery(obj), obj);

		JSONObject echo = new JSONObject(reply).getJSONObject("echo");
		assertEquals("令牌", echo.getString("auth"));
		assertEquals(obj.getString("sign"), echo.getString("sign"));
		assertTrue(receivedType.startsWith("application/json"));
		assertTrue(receivedQuery.contains("sign=" + obj.getString("sign")));
		// The non-ASCII auth value must arrive percent-encoded in the query.
		assertTrue(receivedQuery.contains("auth=%E4%BB%A4%E7%89%8C"));

		// A 404 must surface as an IOException rather than be returned as the reply text.
		try {
			NetConUtil.sendPostRequestByJson(base + "missing", obj);
			fail("a 404 must not come back as a reply");
		} catch (IOException expected) {
		}
	}

	@Test
	public void signatureDependsOnlyOnTheValues() throws Exception {
		JSONObject a = new JSONObject().put("catid", "12").put("page", 1).put("time", "1700000000");
		// b holds the same pairs as a in a different insertion order, so equal signatures show the
		// sign ignores key order; changing catid to 13 must change it.
		JSONObject b = new JSONObject().put("page", 1).put("time", "1700000000").put("catid", "12");
		String sign = ApiConfig.signRequest(a).getString("sign");
		assertEquals(sign, ApiConfig.signRequest(a).getString("sign"));
		assertEquals(sign, ApiConfig.signRequest(b).getString("sign"));

		b.put("catid", "13");
		assertNotEquals(sign, ApiConfig.signRequest(b).getString("sign"));
	}

	/**
	 * Drains the stream in 4 KB chunks and decodes it as UTF-8 at the end, so multibyte characters
	 * split across chunks stay intact.
	 */
	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) {
			bos.write(buf, 0, n);
		}
		return new String(bos.toByteArray(), StandardCharsets.UTF_8);
	}
}

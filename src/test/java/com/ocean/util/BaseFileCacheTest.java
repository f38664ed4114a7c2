/*
 * Tests FileTool's reading and writing of list cache files under AppConstants.listContentPath, and
 * FileManager's download tasks against a local HttpServer. The first test writes, reads and
 * deletes one cache entry. The second builds tasks with downLoadFileToUrls, attaches a Recorder
 * and runs each synchronously with run(), so the shared outcome list holds the events of all three
 * downloads in order.
 */
package com.ocean.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrirex.config.AppConstants;
import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;
import com.ocean.net.Task;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表缓存文件与文件下载
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFileCacheTest {

	@Test
	public void cachedListIsReadBackUnderBothPathForms() {
		String json = "{\"result\":\"1\",\"data\":{\"lists\":[{\"id\":\"7\",\"title\":\"新闻\"}]}}";
		// A missing file reads as the empty string; this also requires that no file named 12 is
		// there when the test starts.
		assertEquals("", FileTool.readFile(AppConstants.listContentPath + "12"));
		FileTool.writeFileSdcardFile(AppConstants.listContentPath + "12", json);
		assertEquals(json, FileTool.readFile(AppConstants.listContentPath + "12"));
		// An extra slash before the name still finds the same file.
		assertEquals(json, FileTool.readFile(AppConstants.listContentPath + "/12"));

		// Deletes the whole cache folder, after which the entry reads as empty again.
		FileTool.delSDFileRecursion(new File(AppConstants.listContentPath));
		assertEquals("", FileTool.readFile(AppConstants.listContentPath + "12"));
	}

	@Test
	public void downloadedSoundLandsWhereTheShakeScreensLookForIt() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every path gets a body naming it, e.g. /files/a.mp3 gives "sound of /files/a.mp3"; paths
		// containing "missing" get status 404 with the same kind of body.
		server.createContext("/", exchange -> {
			byte[] body = ("sound of " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().contains("missing") ? 404 : 200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		// The server was created on port 0, so the port it actually got is read back here.
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/a.mp3";
		String dir = "/cdtv_mobile/cwzx/sound/9/";
		List<String> outcome = new ArrayList<String>();
		try {
			// An empty URL list yields no task at all, only null.
			assertNull(FileManager.instance().downLoadFileToUrls(RuntimeEnvironment.getApplication(), new ArrayList<String>(), dir));

			Task task = FileManager.instance().downLoadFileToUrls(RuntimeEnvironment.getApplication(), Arrays.asList(url), dir);
			task.addListener(new Recorder(outcome));
			// run() executes the download on this thread, which the next assertion relies on: the
			// file must already be written.
			task.run();
			String path = FileTool.getAbsoluteFilePath(url, dir);
			assertEquals("sound of /files/a.mp3", FileTool.readFile(path));

			Task failing = FileManager.instance().downLoadFileToUrls(RuntimeEnvironment.getApplication(),
					Arrays.asList(url.replace("a.mp3", "missing.mp3")), dir);
			failing.addListener(new Recorder(outcome));
			failing.run();
		} finally {
			server.stop(0);
		}
		// 已下载的文件不再请求，服务器停了也会成功
		Task again = FileManager.instance().downLoadFileToUrls(RuntimeEnvironment.getApplication(), Arrays.asList(url), dir);
		again.addListener(new Recorder(outcome));
		again.run();
		// Three tasks with two events each, started and then success or fail; canceled never
		// appears.
		assertEquals(Arrays.asList("started", "success", "started", "fail", "started", "success"), outcome);
		assertTrue(FileTool.isFileExist(FileTool.getAbsoluteFilePath(url, dir)));
	}

	/**
	 * Turns each callback into one word in a list shared by several tasks, so their events line up
	 * in sequence.
	 */
	private static class Recorder implements ITaskListener<ITask> {
		final List<String> outcome;

		Recorder(List<String> outcome) {
			this.outcome = outcome;
		}

		public void onStarted(ITask task, Object data) {
			outcome.add("started");
		}

		public void onSuccess(ITask task, Object[] results) {
			outcome.add("success");
		}

		public void onFail(ITask task, Object[] results) {
			outcome.add("fail");
		}

		public void onCanceled(ITask task, Object data) {
			outcome.add("canceled");
		}
	}
}

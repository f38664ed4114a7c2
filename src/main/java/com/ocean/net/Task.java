package com.ocean.net;

import com.ocean.util.FileTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件下载任务：post到哪个线程就在哪个线程下载，完成后通知所有监听者。
 * 已存在的文件不再下载。
 */
public class Task implements ITask, Runnable {
	private final List<String> urls;
	private final List<String> paths;
	private final List<ITaskListener<ITask>> listeners = new ArrayList<ITaskListener<ITask>>();

	public Task(List<String> urls, List<String> paths) {
		this.urls = urls;
		this.paths = paths;
	}

	public void addListener(ITaskListener<ITask> listener) {
		listeners.add(listener);
	}

	@Override
	public void run() {
		for (ITaskListener<ITask> l : listeners) {
			l.onStarted(this, null);
		}
		try {
			for (int i = 0; i < urls.size(); i++) {
				File file = new File(paths.get(i));
				if (!file.exists()) {
					download(urls.get(i), file);
				}
			}
		} catch (Exception e) {
			for (ITaskListener<ITask> l : listeners) {
				l.onFail(this, new Object[] { e.getMessage() });
			}
			return;
		}
		for (ITaskListener<ITask> l : listeners) {
			l.onSuccess(this, paths.toArray());
		}
	}

	/**
	 * 先写临时文件，完整下载后再改名，避免留下半个文件
	 */
	private static void download(String url, File file) throws IOException {
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		File temp = new File(file.getPath() + ".tmp");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		try {
			if (conn.getResponseCode() / 100 != 2) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			try {
				FileTool.copy(in, out);
			} finally {
				out.close();
				in.close();
			}
		} finally {
			conn.disconnect();
		}
		if (!temp.renameTo(file)) {
			temp.delete();
			throw new IOException("rename failed " + file);
		}
	}
}

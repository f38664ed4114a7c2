package com.ocean.util;

import android.content.Context;
import android.os.Environment;

import com.ocean.net.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 生成下载任务；任务由调用方加监听后post到后台线程执行
 */
public class FileManager {
	private static FileManager instance;

	public static synchronized FileManager instance() {
		if (instance == null) {
			instance = new FileManager();
		}
		return instance;
	}

	/**
	 * 下载url到localPath；不在外部存储下的路径按外部存储根目录的相对路径处理
	 */
	public Task downLoadFileToUrl(Context context, String url, String localPath) {
		if (!ObjTool.isNotNull(url) || !ObjTool.isNotNull(localPath)) {
			return null;
		}
		String root = Environment.getExternalStorageDirectory().getAbsolutePath();
		String path = localPath.startsWith(root) ? localPath : root + (localPath.startsWith("/") ? "" : "/") + localPath;
		FileTool.createDirPrefixx(new File(path).getParent());
		List<String> urls = new ArrayList<String>();
		List<String> paths = new ArrayList<String>();
		urls.add(url);
		paths.add(path);
		return new Task(urls, paths);
	}

	/**
	 * 把urls下载到外部存储dir目录下，路径与FileTool.getAbsoluteFilePath一致；列表为空时返回null。
	 * 已存在的文件不再下载，任务会直接成功。
	 */
	public Task downLoadFileToUrls(Context context, List<String> urls, String dir) {
		if (!ObjTool.isNotNull(urls)) {
			return null;
		}
		List<String> paths = new ArrayList<String>();
		for (String url : urls) {
			paths.add(FileTool.getAbsoluteFilePath(url, dir));
		}
		return new Task(new ArrayList<String>(urls), paths);
	}
}

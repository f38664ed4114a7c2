package com.ocean.util;

import android.os.Environment;

import com.ocean.security.MD5Tool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写工具，缓存文件放在AppConstants给出的目录下
 */
public class FileTool {

	/**
	 * 读取文本文件，文件不存在或读取失败时返回""（解析缓存的任务直接拿它建JSONObject，
	 * 空串只抛它们接住的JSONException）
	 */
	public static String readFile(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return "";
		}
		try {
			InputStream in = new FileInputStream(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				copy(in, bos);
			} finally {
				in.close();
			}
			return new String(bos.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			LogUtils.e("FileTool.readFile:" + e.getMessage());
			return "";
		}
	}

	/**
	 * 把in读到底，全部写进out；两者都不关闭
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
	}

	/**
	 * 写入文本文件，父目录不存在时先创建
	 */
	public static void writeFileSdcardFile(String path, String text) {
		File file = new File(path);
		createDirPrefixx(file.getParent());
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			LogUtils.e("FileTool.writeFileSdcardFile:" + e.getMessage());
		}
	}

	public static boolean isFileExist(String path) {
		return path != null && new File(path).exists();
	}

	public static void delFile(String path) {
		File file = new File(path);
		if (file.isFile()) {
			file.delete();
		}
	}

	/**
	 * 创建目录（含上级目录）
	 */
	public static void createDirPrefixx(String dir) {
		if (dir != null) {
			File file = new File(dir);
			if (!file.exists()) {
				file.mkdirs();
			}
		}
	}

	public static boolean isSDExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * FileManager.downLoadFileToUrls把url保存到的本地路径：外部存储根目录+dir+由url得到的文件名
	 */
	public static String getAbsoluteFilePath(String url, String dir) {
		String name = getFileNameWithType(url);
		String suffix = name == null ? "" : name.substring(name.lastIndexOf('.'));
		return Environment.getExternalStorageDirectory().getAbsolutePath() + dir + MD5Tool.md5(url) + suffix;
	}

	/**
	 * 目录大小（字节），包括子目录
	 */
	public static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getFolderSize(child);
			}
		}
		return size;
	}

	/**
	 * 删除文件或整个目录
	 */
	public static void delSDFileRecursion(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delSDFileRecursion(child);
			}
		}
		file.delete();
	}

	/**
	 * 由路径或url得到带扩展名的文件名，例如 http://a/b/c.apk?x=1 得到 c.apk；没有扩展名时返回null
	 */
	public static String getFileNameWithType(String url) {
		if (url == null) {
			return null;
		}
		String path = url;
		int cut = path.indexOf('?');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		cut = path.indexOf('#');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		if (dot <= 0 || dot == name.length() - 1) {
			return null;
		}
		return name;
	}
}

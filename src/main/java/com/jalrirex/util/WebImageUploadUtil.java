/*
 * Uploads a local image for forum web pages by wrapping the path in a File and passing it to
 * UploadFileUtil.
 */
package com.jalrirex.util;

import com.ocean.util.UploadFileUtil;

import java.io.File;
import java.io.IOException;

/**
 * 论坛网页的图片上传
 */
public class WebImageUploadUtil {

	/**
	 * 以multipart上传filePath（完整路径），返回响应文本
	 */
	public static String upload(String auth, String url, String filePath, String fileName) throws IOException {
		return UploadFileUtil.upload(auth, url, new File(filePath), fileName);
	}
}

/*
 * Reply to a web image upload: thumbnail and full-size image addresses.
 */
package com.jalrirex.model;

/**
 * 网页上传图片返回
 * 
 */
public class UploadWebImgBean {

	public String thumb;
	public String big;

	public String getThumb() {
		return thumb;
	}

	public String getBig() {
		return big;
	}
}

/*
 * Login reply with a status, a message and a base64 image code, each private behind a plain getter
 * and setter with no further logic.
 */
package com.jalrirex.model;

/**
 * 登录返回
 * 
 */
public class LoginBackInfo {

	private String status;
	private String message;
	/** 图片验证码（base64） */
	private String imageCode;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getImageCode() {
		return imageCode;
	}

	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}
}

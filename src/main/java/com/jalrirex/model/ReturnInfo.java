/*
 * Status and message of an API reply, each private behind a plain getter and setter.
 */
package com.jalrirex.model;

/**
 * 接口返回的状态与消息
 * 
 */
public class ReturnInfo {

	private String status;
	private String message;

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
}

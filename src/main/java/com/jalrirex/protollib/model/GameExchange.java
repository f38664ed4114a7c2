/*
 * Serializable record of one exchange and its outcome: userId, mobile, itemid, changenum, uoid,
 * isSuccess and message. Every value, including the count and the success flag, is a String stored
 * as given without parsing or checks.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * 游戏兑奖
 *
 */
public class GameExchange implements Serializable{
	private static final long serialVersionUID = 1L;
	private String userId;
	private String mobile;
	private String itemid;
	/**
	 * changenum is text, so any reader that needs a number must parse it.
	 */
	private String changenum;
	private String uoid;
	/**
	 * Held as text rather than a boolean, so callers compare strings; the class sets no rule about
	 * which value means success.
	 */
	private String isSuccess;
	private String message;
	
	public GameExchange(){}
	/**
	 * Seven positional String parameters in field order; any of them may be null.
	 */
	public GameExchange(String userId, String mobile, String itemid, String changenum, String uoid, String isSuccess, String message) {
		this.userId = userId;
		this.mobile = mobile;
		this.itemid = itemid;
		this.changenum = changenum;
		this.uoid = uoid;
		this.isSuccess = isSuccess;
		this.message = message;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getChangenum() {
		return changenum;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public String getItemid() {
		return itemid;
	}
	public String getMessage() {
		return message;
	}
	public String getMobile() {
		return mobile;
	}
	public String getUoid() {
		return uoid;
	}
	public String getUserId() {
		return userId;
	}
	public void setChangenum(String changenum) {
		this.changenum = changenum;
	}
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public void setItemid(String itemid) {
		this.itemid = itemid;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setUoid(String uoid) {
		this.uoid = uoid;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "GameExchange [userId=" + userId + ", mobile=" + mobile
				+ ", itemid=" + itemid + ", changenum=" + changenum + ", uoid="
				+ uoid + ", isSuccess=" + isSuccess + ", message=" + message
				+ "]";
	}


}

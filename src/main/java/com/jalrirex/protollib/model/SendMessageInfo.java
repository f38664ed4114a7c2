/*
 * Serializable message record carrying a page name, an action, extra info, a user id, a start time
 * and a reserved string. Values pass through unchanged, and toString prints pagename, action,
 * extendinfo, userId and startTime.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class SendMessageInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String pagename;
	private String action;
	private String extendinfo;
	private String userId;
	/**
	 * startTime is text, so its format is fixed by the callers, not by this class.
	 */
	private String startTime;
	private String reserved;//保留字段
	
	public SendMessageInfo(){}
	/**
	 * Six positional Strings; reserved, the last one, is assigned only through this constructor.
	 */
	public SendMessageInfo(String pagename, String action, String extendinfo, String userId, String startTime, String reserved) {
		this.pagename = pagename;
		this.action = action;
		this.extendinfo = extendinfo;
		this.userId = userId;
		this.startTime = startTime;
		this.reserved = reserved;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAction() {
		return action;
	}
	public String getExtendinfo() {
		return extendinfo;
	}
	public String getPagename() {
		return pagename;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getUserId() {
		return userId;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setExtendinfo(String extendinfo) {
		this.extendinfo = extendinfo;
	}
	public void setPagename(String pagename) {
		this.pagename = pagename;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "SendMessageInfo [pagename=" + pagename + ", action=" + action
				+ ", extendinfo=" + extendinfo + ", userId=" + userId
				+ ", startTime=" + startTime + "]";
	}
	
	
}

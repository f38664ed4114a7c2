/*
 * System configuration: server time in seconds, API server addresses, the log server, update info
 * and feature switches held privately in otherMod.
 */
package com.jalrirex.model;

/**
 * 系统配置
 * 
 */
public class SystemInfo {

	/** 服务器时间（秒） */
	public long nowTime;
	public Servers servers;
	public LogServer logServer;
	public UpdateInfo updateInfo;
	private SystemInfoOther otherMod;

	public LogServer getLogServer() {
		return logServer;
	}

	public SystemInfoOther getOtherMod() {
		return otherMod;
	}

	public void setOtherMod(SystemInfoOther otherMod) {
		this.otherMod = otherMod;
	}
}

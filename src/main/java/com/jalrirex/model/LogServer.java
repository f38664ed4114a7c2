/*
 * Host and port of the statistics log server, exposed through getters.
 */
package com.jalrirex.model;

/**
 * 统计日志服务器
 * 
 */
public class LogServer {

	public String server_ip;
	public int server_port;

	public String getServer_ip() {
		return server_ip;
	}

	public int getServer_port() {
		return server_port;
	}
}

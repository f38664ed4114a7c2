/*
 * Three statistics packet types; each constant's name is the type text sent.
 */
package com.jalrirex.protollib.net;

/**
 * 报文类型, 名称即报文中的类型名
 */
public enum MessageEnum {
	client_session, action_log, error_log
}

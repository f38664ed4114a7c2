/*
 * Registration or login reply that carries only a message.
 */
package com.jalrirex.model;

/**
 * 注册、登录返回
 * 
 */
public class RegistrationInfo {

	public String message;
}

/*
 * Serializable delivery address with recipient, phone and post code; checked marks the default
 * one.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 收货地址
 * 
 */
public class UserAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	public String uoid;
	public String type;
	public String address;
	public String phone;
	public String name;
	public String post_code;
	/** 默认地址 */
	public boolean checked;
}

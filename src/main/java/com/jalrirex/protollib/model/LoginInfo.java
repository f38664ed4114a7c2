/*
 * Serializable holder for one result string, set through setResult and printed by toString as
 * LoginInfo [result=...].
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class LoginInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "LoginInfo [result=" + result + "]";
	}
	
}

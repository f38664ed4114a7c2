/*
 * Base addresses of the separate API servers, named mob, fun, user and bbs, each private with a
 * getter and setter and no logic of its own.
 */
package com.jalrirex.model;

/**
 * 各接口服务器地址
 * 
 */
public class Servers {

	private String mob;
	private String fun;
	private String user;
	private String bbs;

	public String getMob() {
		return mob;
	}

	public void setMob(String mob) {
		this.mob = mob;
	}

	public String getFun() {
		return fun;
	}

	public void setFun(String fun) {
		this.fun = fun;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getBbs() {
		return bbs;
	}

	public void setBbs(String bbs) {
		this.bbs = bbs;
	}
}

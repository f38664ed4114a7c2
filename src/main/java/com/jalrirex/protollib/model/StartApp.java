/*
 * Serializable holder for three strings, adid, name and url, filled through setters after the
 * no-argument constructor and printed by toString; the url is kept as text and never parsed.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class StartApp implements Serializable{

	private String adid;
	private String name;
	private String url;
	public String getAdid() {
		return adid;
	}
	public String getName() {
		return name;
	}
	public String getUrl() {
		return url;
	}
	public void setAdid(String adid) {
		this.adid = adid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	@Override
	public String toString() {
		return "StartApp [adid=" + adid + ", name=" + name + ", url=" + url
				+ "]";
	}
	
}

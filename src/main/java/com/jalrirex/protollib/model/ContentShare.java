/*
 * Serializable holder for a single info string, filled through setInfo after the no-argument
 * constructor and printed by toString as ContentShare [info=...].
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class ContentShare implements Serializable{
	private static final long serialVersionUID = 1L;
	private String info;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "ContentShare [info=" + info + "]";
	}
	
}

/*
 * Serializable wrapper around one label string, built empty or with the label, then read by
 * getLabel and printed by toString as OnClickInfo [label=...].
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class OnClickInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String label;
	
	public OnClickInfo(){}
	public OnClickInfo(String label) {
		this.label=label;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	@Override
	public String toString() {
		return "OnClickInfo [label=" + label + "]";
	}
	
}

/*
 * Serializable record of four strings, name, id, status and datetime, set by the constructor or
 * the setters and read back through the getters.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * 游戏点击
 *
 */
public class GameClick implements Serializable{
	private static final long serialVersionUID = 1L;
	private String name;
	private String id;
	private String status;
	private String datetime;
	public GameClick(){}
	/**
	 * The parameters come as id then name, the reverse of the field declarations, so callers must
	 * follow this order; status and datetime are stored unparsed.
	 */
	public GameClick(String id,String name, String status, String datetime) {
		this.id=id;
		this.name=name;
		this.status = status;
		this.datetime = datetime;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDatetime() {
		return datetime;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getStatus() {
		return status;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
}

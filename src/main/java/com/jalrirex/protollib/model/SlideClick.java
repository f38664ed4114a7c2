/*
 * Serializable record of one click: a location and a list number, plus the content fields
 * ContentView also holds, which are content id, title, category, type, switch type, push flag,
 * view time and an int top flag. Unlike ContentView, it has no ppage or fromlocal. Values are
 * stored as given and nothing is parsed or checked.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class SlideClick  implements Serializable {

	/**
	 * Fixed at 1 so older serialized clicks remain readable after field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String local;
	/**
	 * listnumber is a String, so a list position arrives as text and is not range-checked.
	 */
	private String listnumber;
	private String content_id;
	private String content_title;
	private String cat_id;
	private String content_type;
	private String switch_type;
	private String is_push;
	private String view_time;
	/**
	 * istop is the only primitive field, so it is 0 after the no-argument constructor while the
	 * Strings are null.
	 */
	private int istop;

	public SlideClick(){}
	
	/**
	 * Ten positional arguments: local and listnumber first, then the content fields in the same
	 * order as the ContentView constructor.
	 */
	public SlideClick(String local, String listnumber, String content_id, String content_title, String cat_id, String content_type, String switch_type, String is_push, String view_time, int istop) {
		this.local = local;
		this.listnumber = listnumber;
		this.content_id = content_id;
		this.content_title = content_title;
		this.cat_id = cat_id;
		this.content_type = content_type;
		this.switch_type = switch_type;
		this.is_push = is_push;
		this.view_time = view_time;
		this.istop = istop;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCat_id() {
		return cat_id;
	}

	public String getContent_id() {
		return content_id;
	}

	public String getContent_title() {
		return content_title;
	}

	public String getContent_type() {
		return content_type;
	}

	public String getIs_push() {
		return is_push;
	}

	public int getIstop() {
		return istop;
	}

	public String getListnumber() {
		return listnumber;
	}

	public String getLocal() {
		return local;
	}

	public String getSwitch_type() {
		return switch_type;
	}

	public String getView_time() {
		return view_time;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public void setContent_id(String content_id) {
		this.content_id = content_id;
	}

	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}

	public void setIs_push(String is_push) {
		this.is_push = is_push;
	}

	public void setIstop(int istop) {
		this.istop = istop;
	}

	public void setListnumber(String listnumber) {
		this.listnumber = listnumber;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public void setSwitch_type(String switch_type) {
		this.switch_type = switch_type;
	}

	public void setView_time(String view_time) {
		this.view_time = view_time;
	}

	@Override
	public String toString() {
		// Prints local and listnumber before the content fields and ends with istop.
		return "SlideClick [local=" + local + ", listnumber=" + listnumber
				+ ", content_id=" + content_id + ", content_title="
				+ content_title + ", cat_id=" + cat_id + ", content_type="
				+ content_type + ", switch_type=" + switch_type + ", is_push="
				+ is_push + ", view_time=" + view_time + ", istop=" + istop
				+ "]";
	}
	
}

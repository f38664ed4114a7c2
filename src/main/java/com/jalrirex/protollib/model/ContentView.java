/*
 * Serializable record of one content view, made of descriptive strings plus one int flag. Callers
 * either pass eight values to the full constructor, or use the no-argument constructor and then
 * the setters. ppage and fromlocal can be filled only through their setters. No field is checked,
 * so any of them may be null, and toString prints every field in declaration order.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class ContentView implements Serializable{
	
	/**
	 * Fixed at 1, so Java serialization keeps accepting older streams after fields are added or
	 * removed; fields missing from a stream read back as null or 0.
	 */
	private static final long serialVersionUID = 1L;
	private String content_id;
	private String content_title;
	private String cat_id;
	private String content_type;
	private String switch_type;
	private String is_push;
	private String view_time;
	/**
	 * Primitive int, so an instance from the no-argument constructor reports 0 here while every
	 * String field starts as null.
	 */
	private int istop;
	private String ppage;//父级页面
	private String fromlocal;//进入该页面的来源
	
	public ContentView(){}
	/**
	 * The eight arguments are positional and seven of them are Strings, so swapping two of them
	 * still compiles; ppage and fromlocal stay null after this constructor.
	 */
	public ContentView(String content_id, String content_title, String cat_id, String content_type, String switch_type, String is_push, String view_time, int istop) {
		this.content_id = content_id;
		this.content_title = content_title;
		this.cat_id = cat_id;
		this.content_type = content_type;
		this.switch_type = switch_type;
		this.is_push = is_push;
		this.view_time = view_time;
		this.istop = istop;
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
	public String getFromlocal() {
		return fromlocal;
	}
	public String getIs_push() {
		return is_push;
	}
	public int getIstop() {
		return istop;
	}
	public String getPpage() {
		return ppage;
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
	public void setFromlocal(String fromlocal) {
		this.fromlocal = fromlocal;
	}
	public void setIs_push(String is_push) {
		this.is_push = is_push;
	}
	public void setIstop(int istop) {
		this.istop = istop;
	}
	public void setPpage(String ppage) {
		this.ppage = ppage;
	}
	public void setSwitch_type(String switch_type) {
		this.switch_type = switch_type;
	}
	public void setView_time(String view_time) {
		this.view_time = view_time;
	}
	@Override
	public String toString() {
		return "ContentView [content_id=" + content_id + ", content_title="
				+ content_title + ", cat_id=" + cat_id + ", content_type="
				+ content_type + ", switch_type=" + switch_type + ", is_push="
				+ is_push + ", view_time=" + view_time + ", istop=" + istop
				+ ", ppage=" + ppage + ", fromlocal=" + fromlocal + "]";
	}
	
	
}

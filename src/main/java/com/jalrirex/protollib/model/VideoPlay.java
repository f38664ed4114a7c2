/*
 * Serializable record of one video playback: video id and title, category, start and end times,
 * video and loading lengths, and page context in ppage and fromlocal. The seven-argument
 * constructor fills every field except ppage and fromlocal, which come only from the setters.
 * Times and lengths stay as strings, so no duration or ratio is derived here.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * 视频播放
 *
 */
public class VideoPlay implements Serializable{
	/**
	 * The constant 1 keeps older serialized streams readable.
	 */
	private static final long serialVersionUID = 1L;
	private String video_id;
	private String video_title;
	private String cat_id;
	private String start_time;
	private String end_time;
	/**
	 * video_length and loading_length are not checked against each other or against the times.
	 */
	private String video_length;
	private String loading_length;
	private String ppage;
	private String fromlocal;
	
	public VideoPlay(){}
	/**
	 * Seven positional Strings in field order; because they share a type, swapping start_time and
	 * end_time still compiles.
	 */
	public VideoPlay(String video_id, String video_title, String cat_id, String start_time, String end_time, String video_length, String loading_length) {
		this.video_id = video_id;
		this.video_title = video_title;
		this.cat_id = cat_id;
		this.start_time = start_time;
		this.end_time = end_time;
		this.video_length = video_length;
		this.loading_length = loading_length;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getCat_id() {
		return cat_id;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getFromlocal() {
		return fromlocal;
	}
	public String getLoading_length() {
		return loading_length;
	}
	public String getPpage() {
		return ppage;
	}
	public String getStart_time() {
		return start_time;
	}
	public String getVideo_id() {
		return video_id;
	}
	public String getVideo_length() {
		return video_length;
	}
	public String getVideo_title() {
		return video_title;
	}
	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setFromlocal(String fromlocal) {
		this.fromlocal = fromlocal;
	}
	public void setLoading_length(String loading_length) {
		this.loading_length = loading_length;
	}
	public void setPpage(String ppage) {
		this.ppage = ppage;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}
	public void setVideo_length(String video_length) {
		this.video_length = video_length;
	}
	public void setVideo_title(String video_title) {
		this.video_title = video_title;
	}
	@Override
	public String toString() {
		// All nine fields are printed, so a record built by the constructor shows ppage=null and
		// fromlocal=null until they are set.
		return "VideoPlay [video_id=" + video_id + ", video_title="
				+ video_title + ", cat_id=" + cat_id + ", start_time="
				+ start_time + ", end_time=" + end_time + ", video_length="
				+ video_length + ", loading_length=" + loading_length
				+ ", ppage=" + ppage + ", fromlocal=" + fromlocal + "]";
	}
	
}

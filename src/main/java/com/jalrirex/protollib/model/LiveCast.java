/*
 * Serializable record of one live cast session: type, channel id and name, start and end times,
 * two lengths, and page context in ppage and fromlocal. Times and lengths are kept as strings, so
 * no duration is computed or checked here. The seven-argument constructor sets everything except
 * ppage and fromlocal, which only the setters fill.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class LiveCast implements Serializable{

	/**
	 * The constant 1 keeps older serialized instances readable when fields change.
	 */
	private static final long serialVersionUID = 1L;
	private String cast_type;
	private String cast_channel_id;
	private String cast_channel;
	private String start_time;
	private String end_time;
	/**
	 * video_length and loading_length are independent strings; nothing ties them to start_time or
	 * end_time.
	 */
	private String video_length;
	private String loading_length;
	private String ppage;
	private String fromlocal;

	public LiveCast(){}
	/**
	 * Seven positional Strings; cast_channel_id comes before cast_channel, and a swapped pair
	 * still compiles.
	 */
	public LiveCast(String cast_type,String cast_channel_id,String cast_channel, String start_time, String end_time, String video_length, String loading_length) {
		this.cast_type = cast_type;
		this.cast_channel_id = cast_channel_id;
		this.cast_channel = cast_channel;
		this.start_time = start_time;
		this.end_time = end_time;
		this.video_length = video_length;
		this.loading_length = loading_length;
	}
	public String getCast_channel() {
		return cast_channel;
	}
	public String getCast_channel_id() {
		return cast_channel_id;
	}
	public String getCast_type() {
		return cast_type;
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
	public String getVideo_length() {
		return video_length;
	}
	public void setCast_channel(String cast_channel) {
		this.cast_channel = cast_channel;
	}
	public void setCast_channel_id(String cast_channel_id) {
		this.cast_channel_id = cast_channel_id;
	}
	public void setCast_type(String cast_type) {
		this.cast_type = cast_type;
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
	public void setVideo_length(String video_length) {
		this.video_length = video_length;
	}
	@Override
	public String toString() {
		// Prints all nine fields, including ppage and fromlocal, so those two show as null until
		// their setters run.
		return "LiveCast [cast_type=" + cast_type + ", cast_channel_id="
				+ cast_channel_id + ", cast_channel=" + cast_channel
				+ ", start_time=" + start_time + ", end_time=" + end_time
				+ ", video_length=" + video_length + ", loading_length="
				+ loading_length + ", ppage=" + ppage + ", fromlocal="
				+ fromlocal + "]";
	}
	
}

/*
 * Serializable record of one replay: channel, broadcast datetime, title, start and end times,
 * video and loading lengths, and page context. All nine fields are strings stored without parsing,
 * so the formats of times and lengths are set by whoever fills them. Instances come either from
 * the seven-argument constructor, which leaves ppage and fromlocal null, or from the no-argument
 * constructor plus setters.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * 节目重播
 * 
 */
public class ReliveCast implements Serializable {
    /**
     * Fixed at 1 so streams written before a field change still deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String cast_channel;
    /**
     * cast_datetime is separate from start_time and end_time, and no code here relates them.
     */
    private String cast_datetime;
    private String cast_title;
    private String start_time;
    private String end_time;
    private String video_length;
    private String loading_length;
    private String ppage;
    private String fromlocal;

    public ReliveCast() {
    }

    /**
     * The parameters follow field order and all seven are Strings, so swapping cast_datetime and
     * start_time compiles and is stored without complaint.
     */
    public ReliveCast(String cast_channel, String cast_datetime, String cast_title, String start_time, String end_time, String video_length, String loading_length) {
        this.cast_channel = cast_channel;
        this.cast_datetime = cast_datetime;
        this.cast_title = cast_title;
        this.start_time = start_time;
        this.end_time = end_time;
        this.video_length = video_length;
        this.loading_length = loading_length;
    }

    /**
     * Returns the class constant 1; it is static and needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getCast_channel() {
        return cast_channel;
    }

    public String getCast_datetime() {
        return cast_datetime;
    }

    public String getCast_title() {
        return cast_title;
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

    public void setCast_datetime(String cast_datetime) {
        this.cast_datetime = cast_datetime;
    }

    public void setCast_title(String cast_title) {
        this.cast_title = cast_title;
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
        // Prints all nine fields in declaration order, with null ones shown as the text null.
        return "ReliveCast [cast_channel=" + cast_channel + ", cast_datetime=" + cast_datetime + ", cast_title=" + cast_title + ", start_time=" + start_time + ", end_time=" + end_time + ", video_length=" + video_length + ", loading_length=" + loading_length + ", ppage=" + ppage + ", fromlocal=" + fromlocal + "]";
    }


}

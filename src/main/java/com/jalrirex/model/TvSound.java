/*
 * Shake sound with its id and the path of its audio.
 */
package com.jalrirex.model;

/**
 * 摇一摇声音
 * 
 */
public class TvSound {

	public String fsd_id;
	/** 声音地址 */
	public String fsd_path;

	public String getFsd_id() {
		return fsd_id;
	}

	public String getFsd_path() {
		return fsd_path;
	}
}

/*
 * Shake room: name, info, background, entry gold in fc_ispay, and sound lists for start and end.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 摇一摇房间
 * 
 */
public class RoomInfo {

	public String fc_name;
	public String fc_info;
	public String fc_bgimage;
	public String fc_isauth;
	/** 进入房间所需金币 */
	public int fc_ispay;
	public String sound_now;
	public ArrayList<TvSound> sound_start;
	public ArrayList<TvSound> sound_end;
}

/*
 * Shake sounds of one channel: the current entry sound id plus entry and result lists, set by the
 * constructor from its last three arguments.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 频道的摇一摇声音
 * 
 */
public class TvSoundInfo {

	public String soundEnterNowId;
	public ArrayList<TvSound> soundEnterList;
	public ArrayList<TvSound> soundResultList;

	public TvSoundInfo(int type, Object data, String soundEnterNowId,
			ArrayList<TvSound> soundEnterList, ArrayList<TvSound> soundResultList) {
		this.soundEnterNowId = soundEnterNowId;
		this.soundEnterList = soundEnterList;
		this.soundResultList = soundResultList;
	}
}

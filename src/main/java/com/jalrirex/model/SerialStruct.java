/*
 * Serializable episode with its title and whether it is the one playing.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 剧集
 * 
 */
public class SerialStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	public String title;
	public boolean isPlaying;
}

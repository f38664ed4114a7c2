/*
 * Serializable record of one shake: the channel and time as text and the gift as a ShakeResult,
 * each private behind a plain getter and setter with no further logic.
 */
package com.jalrirex.protollib.model;

import com.jalrirex.model.ShakeResult;

import java.io.Serializable;

/**
 * 摇一摇
 */
public class ShakeFun implements Serializable{
	private static final long serialVersionUID = 1L;
	private String shake_channel;
	private String shake_time;
	private ShakeResult shake_gift;
	
	public String getShake_channel() {
		return shake_channel;
	}
	public void setShake_channel(String shake_channel) {
		this.shake_channel = shake_channel;
	}
	public String getShake_time() {
		return shake_time;
	}
	public void setShake_time(String shake_time) {
		this.shake_time = shake_time;
	}
	public ShakeResult getShake_gift() {
		return shake_gift;
	}
	public void setShake_gift(ShakeResult shake_gift) {
		this.shake_gift = shake_gift;
	}
}

/*
 * Shake outcome: type, name, message, item image, sound id, count in num, and ispay read through a
 * getter.
 */
package com.jalrirex.model;

/**
 * 摇一摇结果
 * 
 */
public class ShakeResult {

	/** item 为奖品，gold 为金币 */
	public String type;
	public String name;
	/** HTML */
	public String message;
	public String itemimg;
	public String soundid;
	public int num;
	public String ispay;

	public String getIspay() {
		return ispay;
	}
}

/*
 * Serializable holder for one shake result, filled field by field: type tells a prize from gold,
 * and message carries HTML.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 摇一摇结果
 * 
 */
public class ShakeResult implements Serializable {

	private static final long serialVersionUID = 1L;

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

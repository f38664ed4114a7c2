/*
 * Gold held for one channel, fum_gold as a long keyed by fc_id.
 */
package com.jalrirex.model;

/**
 * 各频道金币，fc_id 为 0 时为总金币
 * 
 */
public class TvMoney {

	public String fc_id;
	public long fum_gold;

	public long getFum_gold() {
		return fum_gold;
	}
}

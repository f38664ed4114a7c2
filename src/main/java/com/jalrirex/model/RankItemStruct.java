/*
 * One ranking row with rank, name and gold amounts, all as text.
 */
package com.jalrirex.model;

/**
 * 排行中的一行
 * 
 */
public class RankItemStruct {

	public String rank;
	public String fu_name;
	public String fum_gold_total;
	public String fum_gold;
	public String fum_gold_this_week;
	/** 1 为自己 */
	public String isSelf;
}

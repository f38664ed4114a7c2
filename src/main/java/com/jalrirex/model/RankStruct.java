/*
 * Ranking list with the current user's own row held apart in myRankStruct.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 排行
 * 
 */
public class RankStruct {

	public RankItemStruct myRankStruct;
	public ArrayList<RankItemStruct> rankList;
}

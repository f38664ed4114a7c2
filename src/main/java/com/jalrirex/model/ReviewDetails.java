/*
 * Hot-topic review: its comment list plus zheng_per and fan_per as text.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 热点话题回顾
 * 
 */
public class ReviewDetails {

	public ArrayList<CommentStruct> commentStructLists;
	public String zheng_per;
	public String fan_per;
}

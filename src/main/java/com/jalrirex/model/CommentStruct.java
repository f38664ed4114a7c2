/*
 * A serializable comment with an id, an author, the text, the creation time, and the floors of any
 * quoted thread.
 */
package com.jalrirex.model;

import java.io.Serializable;
import java.util.List;

import com.jalrirex.floorview.FloorComment;

/**
 * 评论
 * 
 */
public class CommentStruct implements Serializable {

	/**
	 * Changing this value breaks reading back comments serialized earlier, including those nested
	 * in ContentStruct.commentList.
	 */
	private static final long serialVersionUID = 1L;

	public String id;
	public String username;
	public String content;
	public String creat_at;
	/** 盖楼，由 AppNavigator.parseComments 拆出 */
	public List<FloorComment> commentLists;

	/**
	 * The no-arg constructor leaves every field null.
	 */
	public CommentStruct() {
	}

	/**
	 * 本地新发的评论；catid、userid、status 不保存
	 */
	public CommentStruct(String id, String catid, String userid,
			String username, String creat_at, String content, String status,
			List<FloorComment> commentLists) {
		this.id = id;
		this.username = username;
		this.creat_at = creat_at;
		this.content = content;
		this.commentLists = commentLists;
	}

	public String getCreat_at() {
		return creat_at;
	}
}

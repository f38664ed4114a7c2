/*
 * A serializable bean for one floor of a quoted comment thread. It is filled through its full
 * constructor or its setters and read back through getters. It holds the type, text, author,
 * creation time, comment id and floor position, with no logic of its own.
 */
package com.jalrirex.floorview;

import java.io.Serializable;

/**
 * 评论的一层(盖楼)
 * floorType: -1 为首层(被引用的原评论), 2 为之后的回复; floorIndex 从 1 开始
 * 随 CommentStruct 一起序列化
 */
public class FloorComment implements Serializable {

	/**
	 * Changing this value breaks reading back copies that were serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;

	private long floorType;
	private String content;
	private String userName;
	private String createTime;
	private String commentId;
	private int floorIndex;

	/**
	 * The no-arg constructor lets bean-style tools create an empty floor and fill it through
	 * setters.
	 */
	public FloorComment() {
	}

	public FloorComment(long floorType, String content, String userName,
			String createTime, String commentId, int floorIndex) {
		this.floorType = floorType;
		this.content = content;
		this.userName = userName;
		this.createTime = createTime;
		this.commentId = commentId;
		this.floorIndex = floorIndex;
	}

	public long getFloorType() {
		return floorType;
	}

	public void setFloorType(long floorType) {
		this.floorType = floorType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public int getFloorIndex() {
		return floorIndex;
	}

	public void setFloorIndex(int floorIndex) {
		this.floorIndex = floorIndex;
	}
}

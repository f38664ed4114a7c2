package com.jalrirex.model;

import java.io.Serializable;

/**
 * 评论
 * 
 */
public class CommentStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;
	public String username;
	public String content;
	public String creat_at;

	public String getCreat_at() {
		return creat_at;
	}
}

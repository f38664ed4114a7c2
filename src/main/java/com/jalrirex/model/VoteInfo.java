/*
 * Serializable vote of a content item: whether guests may vote, the mobile vote page and the
 * subject, all read through getters.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 内容的投票信息
 * 
 */
public class VoteInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String allowguest;
	public String mob_url;
	public String subject;

	public String getAllowguest() {
		return allowguest;
	}

	public String getMob_url() {
		return mob_url;
	}

	public String getSubject() {
		return subject;
	}
}

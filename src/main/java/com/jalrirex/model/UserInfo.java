/*
 * Profile of the logged-in user: ids, names, avatar, contact details with check flags, login
 * platform, rename count, per-channel gold in tvMoneyMap keyed by fc_id, and saved delivery
 * addresses; op_auth alone is private, behind a getter and setter.
 */
package com.jalrirex.model;

import java.util.List;
import java.util.Map;

/**
 * 用户信息
 * 
 */
public class UserInfo {

	/** 取自 userid */
	public String userID;
	/** 取自 username */
	public String userName;
	/** 取自 nickname */
	public String nickName;
	/** 取自 _avatar */
	public String headIcon;
	public String email;
	public String email_checked;
	public String mobile;
	public String mobile_checked;
	public String login_auth;
	public String openID;
	public String platform;
	public String fuAddress;
	public int username_change_times;
	/** 各频道金币，按 fc_id */
	public Map<String, TvMoney> tvMoneyMap;
	public List<UserAddress> userAddressList;
	private String op_auth;

	public String getOp_auth() {
		return op_auth;
	}

	public void setOp_auth(String op_auth) {
		this.op_auth = op_auth;
	}

	public String getMobile_checked() {
		return mobile_checked;
	}
}

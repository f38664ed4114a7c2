/*
 * Serializable data for one prize record, with fields named after the server's fa_, fre_ and frig_
 * keys, plus a canGet flag.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 奖品
 * 
 */
public class AwardStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	public String fa_id;
	public String fa_pic_small;
	public String fa_receive_way;
	public String fa_title;
	public String fa_way;
	public String fre_id;
	public String fre_ifget;
	public String fre_return_code;
	public String frig_end_info;
	public String frig_id;
	public String frig_ifget_info;
	public String frig_way_info;
	/** 还未过领取截止日期 */
	public boolean canGet;

	public boolean isCanGet() {
		return canGet;
	}
}

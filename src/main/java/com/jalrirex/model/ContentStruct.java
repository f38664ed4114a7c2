/*
 * A serializable content item shared by article, video, audio and gallery screens. It holds text
 * fields, media URLs, series and comment lists, pictures, a vote and coordinates. Most fields are
 * public; updateTime and switchValue are private and reached through accessors. switchValue can
 * arrive either as a ready array or as a ;;-separated string through setSwitch_value_android.
 */
package com.jalrirex.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 内容（文章、视频、音频、图集）
 * 
 */
public class ContentStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 简要列表中取自 contentid */
	public String id;
	public String catid;
	public String title;
	public String thumb;
	/** 分享链接 */
	public String url;
	public String description;
	public String keywords;
	public String content;
	public String zhaiyao;
	public String contenttype;
	public String switch_type;
	public String isTopic;
	public String is_weekaward;
	public String full_path;
	public String nowtime;
	public String weiboUrl;
	/** 公告中为日期字符串 */
	public String inputtime;
	public String videourl;
	public String audiourl;
	/** 取自 ios_url */
	public String airVideoUrl;
	public String zheng_per;
	public String fan_per;
	/** 简要列表中取自 id */
	public String favBmID;
	/**
	 * Starts at 0, but as a boxed Integer it can still be set to null, which ContentListAdapter
	 * shows as 0.
	 */
	public Integer hits = 0;
	public long ifinfavorite;
	/** 取自 seriestotal */
	public int serialTotal;
	/** 取自 series_list */
	public ArrayList<SerialStruct> serialList;
	public int relation_num;
	public int comment_recent_num;
	/** 取自 comment_recent_lists */
	public ArrayList<CommentStruct> commentList;
	public ArrayList<PicStruct> pictureurls;
	public VoteInfo vote_info;
	/**
	 * These boxed Doubles stay null until set, unlike the primitive fields, which default to 0.
	 */
	public Double latitude;
	public Double longitude;
	/** 取自 updatetime，简要列表取自 adddate */
	private String updateTime;
	/** 取自 switch_value_android，按 ";;" 拆分 */
	private String[] switchValue;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getTitle() {
		return title;
	}

	public String getThumb() {
		return thumb;
	}

	public String getDescription() {
		return description;
	}

	public String getContent() {
		return content;
	}

	public String getZhaiyao() {
		return zhaiyao;
	}

	public String getContenttype() {
		return contenttype;
	}

	public String getFull_path() {
		return full_path;
	}

	public String getSwitch_type() {
		return switch_type;
	}

	public VoteInfo getVote_info() {
		return vote_info;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	/**
	 * 是否一周有奖问答
	 */
	public boolean isWeekPrize() {
		// Only the exact string 1 counts; null, empty or any other value gives false.
		return "1".equals(is_weekaward);
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String[] getSwitchValue() {
		return switchValue;
	}

	/** 不由接口的 switch_value（字符串）绑定 */
	@JSONField(deserialize = false)
	public void setSwitchValue(String[] switchValue) {
		this.switchValue = switchValue;
	}

	/**
	 * 栏目下的内容列表直接绑定，标签在此拆分
	 */
	public void setSwitch_value_android(String value) {
		if (value != null && value.length() > 0) {
			// Example: a;;b;;c gives [a, b, c]. split drops trailing empty pieces, so a;; gives
			// [a]. Null or empty input leaves the previous array untouched.
			this.switchValue = value.split(";;");
		}
	}
}

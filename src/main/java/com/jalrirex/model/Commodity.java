/*
 * A serializable shop item with text, a gold price, stock and location entries, plus an image
 * array that is set separately from JSON binding.
 */
package com.jalrirex.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品
 * 
 */
public class Commodity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String fa_id;
	public String fa_title;
	public String fa_pic_small;
	public String fa_way;
	public String fa_way_text;
	public String fa_end_time;
	public String fa_exchange;
	public String fa_exchange_text;
	public String fa_hide;
	public String fa_info;
	public String fa_store_text;
	/**
	 * These boxed Long fields stay null until set, so unboxing them needs a null check.
	 */
	public Long fa_gold;
	public Long fa_number;
	public Long fa_store;
	public ArrayList<LbsInfo> lbs;
	/** 图片集合，由 fa_pics 按 ";;" 拆分 */
	private String[] fapics;

	public String[] getFapics() {
		return fapics;
	}

	/** 由解析按 fa_pics 拆分后填入；fastjson 不把 "fa_pics" 字符串直接绑到这里 */
	@JSONField(deserialize = false)
	public void setFapics(String[] fapics) {
		this.fapics = fapics;
	}
}

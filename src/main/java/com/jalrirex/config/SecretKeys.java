package com.jalrirex.config;

import com.jalrirex.model.TvFmStruct;

/**
 * 全局共享的当前数据
 */
public class SecretKeys {
	/** 当前的电视/广播频道列表 */
	public static TvFmStruct currentTvFm;
}

/*
 * Version update info: flags, version code, name, description and apk url.
 */
package com.jalrirex.model;

/**
 * 版本更新信息
 * 
 */
public class UpdateInfo {

	public String is_update;
	public String is_update_notice;
	public int versioncode;
	public String name;
	public String desc;
	/** apk 地址 */
	public String url;
}

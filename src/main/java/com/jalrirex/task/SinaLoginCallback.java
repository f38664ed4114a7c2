/*
 * Callback for SinaLoginTask; it adds onUserInfo and onMessage to NetCallBack.
 */
package com.jalrirex.task;

import com.jalrirex.model.UserInfo;
import com.ocean.net.NetCallBack;

/**
 * 第三方登录接口
 * 
 * 
 */
public interface SinaLoginCallback extends NetCallBack {
	
	public void onUserInfo(UserInfo info);
	
	public void onMessage(String msg);
	
}

/*
 * Login callback used by ThirdPartyLoginTask; it adds onUserInfo and onMessage to NetCallBack.
 */
package com.jalrirex.task;

import com.jalrirex.model.UserInfo;
import com.ocean.net.NetCallBack;

/**
 * 用户直接登录，新浪，腾讯登录回调接口
 * 
 * 
 */
public interface LoginCallback extends NetCallBack {
	public void onUserInfo(UserInfo info);
	public void onMessage(String msg);
}

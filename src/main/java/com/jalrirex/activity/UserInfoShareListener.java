/*
 * Result listener for ShareSDK platform actions started from UserInfoActivity: a completion writes
 * the returned name into sinaWbText when the result map passes ObjTool.isNotNull, and each
 * completion sends message 1 so UserInfoHandler calls refreshSinaStatus.
 */
package com.jalrirex.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.HashMap;

/**
 * 新浪微博平台操作监听
 *
 */
class UserInfoShareListener implements PlatformActionListener {

	final UserInfoActivity activity;

	UserInfoShareListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		if (ObjTool.isNotNull(res)) {
			LogUtils.e("新浪微博:" + res.get("name"));
			activity.sinaWbText.setText(res.get("name") + "");
		} else {
			LogUtils.e("新浪微博:" + res + "为空");
		}

		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {

	}

	@Override
	public void onCancel(Platform platform, int action) {

	}

}

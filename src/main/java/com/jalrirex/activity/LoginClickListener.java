/*
 * Dispatches every click on the login page by view id, either to a LoginActivity method or to
 * another page, and sends any unlisted id to onEmptyAction. Forgot password and registration open
 * their pages through TranTool.toAct. Login, Sina Weibo and the change_other button, which calls
 * loginByPhone, stay inside the activity.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;
import com.ocean.util.TranTool;

/**
 * 登录页的点击：返回、登录、忘记密码、注册、新浪微博登录、换一张验证码
 */
class LoginClickListener implements View.OnClickListener {

	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.headLeft:// 返回
				activity.finishActivity();
				break;
			case R.id.login_submit_tv:// 登录
				activity.login();
				break;
			case R.id.forget_pwd_tv:// 忘记密码
				TranTool.toAct(activity.context, NXFindPwdActivity.class);
				break;
			case R.id.registration:// 注册
				TranTool.toAct(activity.context, RegActivity.class);
				break;
			case R.id.sina_wb_iv:// 新浪微博登录
				activity.authorizeSinaWeibo();
				break;
			case R.id.change_other:// 换一张验证码
				activity.loginByPhone();
				break;
			default:// 腾讯微博、微信
				activity.onEmptyAction();
				break;
		}
	}
}

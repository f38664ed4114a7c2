/*
 * Runs the login screen. Every clickable view shares one LoginClickListener. Account and password
 * are signed by SignUtil into encryptedParams, which both the CaptchaTask path in loginByPhone and
 * the LoginTask path in login send. login picks phone login when platformName and openId are both
 * empty and third-party login when both are set, and it refuses when only one is set. Sina Weibo
 * authorization goes through ShareSDK and reports to PlatformLoginListener. loadCaptcha messages
 * the handler and then starts SinaLoginTask with openId, share channel 1 and token. The back key
 * finishes through finishActivity.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.jalrirex.config.AppConstants;
import com.jalrirex.crypto.SignUtil;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.task.CaptchaTask;
import com.jalrirex.task.LoginCallback;
import com.jalrirex.task.LoginTask;
import com.jalrirex.task.SinaLoginCallback;
import com.jalrirex.task.SinaLoginTask;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * 登陆、用户注册、忘记密码。  
 *
 */
public class LoginActivity extends BaseActivity {
	EditText accountEt,pwdEt;
	ImageView sinaWeiboIv,tencentWeiboIv,wechatIv;
	TextView submitTv,forgetPwdTv,registerTv;
	/**
	 * Rewritten on every attempt from the current field contents, so a stale value is never sent.
	 */
	String account,pwd,encryptedParams="";//加密参数
	/**
	 * Remain null during phone login; login inspects platformName and openId together to choose
	 * the path.
	 */
	String openId=null,platformName=null,token=null;
	final int loginType=1;
	
	LinearLayout captchaLayout = null;
	private EditText captchaEt = null;//验证码
	ImageView captchaIv = null;
	private TextView changeOtherTv = null;
	private PopupWindowTwoButton popupWindow = null;
	
	protected OnClickInfo clickInfo = new OnClickInfo();
	/**
	 * Receives message 1 from loadCaptcha.
	 */
	private Handler handler = new LoginHandler(this);
	View.OnClickListener clickListener=new LoginClickListener(this);
	LoginCallback phoneLoginCallBack=new LoginResultListener(this);

	/**
	 * Despite the field name, this is the callback that loadCaptcha hands to SinaLoginTask.
	 */
	SinaLoginCallback captchaCallBack=new ThirdPartyLoginListener(this);

	NetCallBack loginCallBack=new LoginNetCallback(this);

	void initHeaderViews(){
		this.context=this;
		label=getResources().getString(R.string.LoginActivity);
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		accountEt=(EditText) findViewById(R.id.login_account_et);
		pwdEt=(EditText) findViewById(R.id.login_pwd_et);
		submitTv=(TextView) findViewById(R.id.login_submit_tv);
		forgetPwdTv=(TextView) findViewById(R.id.forget_pwd_tv);
		registerTv=(TextView) findViewById(R.id.registration);
		sinaWeiboIv=(ImageView) findViewById(R.id.sina_wb_iv);
		tencentWeiboIv=(ImageView) findViewById(R.id.tx_wb_iv);
		wechatIv=(ImageView) findViewById(R.id.wx_iv);
		captchaEt = (EditText) findViewById(R.id.login_yzm_et);
		changeOtherTv = (TextView) findViewById(R.id.change_other);
		captchaLayout = (LinearLayout) findViewById(R.id.linearLayout_yzm);
		captchaIv = (ImageView) findViewById(R.id.verification);
	}
	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("登录");
		headerHolder.headLeftTv.setOnClickListener(clickListener);
		submitTv.setOnClickListener(clickListener);
		forgetPwdTv.setOnClickListener(clickListener);
		registerTv.setOnClickListener(clickListener);
		sinaWeiboIv.setOnClickListener(clickListener);
		tencentWeiboIv.setOnClickListener(clickListener);
		wechatIv.setOnClickListener(clickListener);
		changeOtherTv.setOnClickListener(clickListener);
	}
	
	/**
	 * 手机登陆
	 */
	protected void loginByPhone(){
		account=accountEt.getText().toString();
		pwd=pwdEt.getText().toString();
		
		// If either field fails ObjTool.isNotNull, only a toast is shown and nothing is signed or
		// sent.
		if(!ObjTool.isNotNull(account)||!ObjTool.isNotNull(pwd)){
			AppTool.tsMsg(context, "用户名或密码不能为空");
		}else{
			// The order is account first and password second; SignUtil receives them as one array.
			encryptedParams=SignUtil.sign(new String[]{account,pwd});
			// Only the signed parameters are sent here; the result goes to
			// PhoneLoginResultCallBack.
			new CaptchaTask(new PhoneLoginResultCallBack(this)).execute(encryptedParams);
		}
	}

	final void onEmptyAction(){
	}
	/**
	 * 登陆：手机登陆、微博授权登陆、微信授权登陆
	 */
	final void login(){
		// The captcha is sent as typed, even if it is empty.
		String code1 = captchaEt.getText().toString();//本地输入的验证码
		account = accountEt.getText().toString();
		pwd = pwdEt.getText().toString();

		if(!ObjTool.isNotNull(account)||!ObjTool.isNotNull(pwd)){
			AppTool.tsMsg(context, "用户名或密码不能为空");
		}else{
			encryptedParams=SignUtil.sign(new String[]{account,pwd});

			// For example, with platformName and openId both null, LoginTask gets two arguments.
			// With both set, it gets four. With only one set, the else branch shows a toast and
			// sends nothing.
			if(!ObjTool.isNotNull(platformName)&&!ObjTool.isNotNull(openId)){//手机号登陆
				showProgress("登录中...");
				new LoginTask(loginCallBack).execute(encryptedParams, code1);
			}else{//第三方登陆
				if(ObjTool.isNotNull(platformName)&&ObjTool.isNotNull(openId)){
					showProgress("登录中...");
					new LoginTask(loginCallBack).execute(encryptedParams, code1,openId,platformName);
				}else{
					AppTool.tsMsg(context, "Platform为空或openID为空,无法登录");
				}
			}
		}
	}


	/**微博授权登陆----*/
	final void authorizeSinaWeibo(){
		Platform sinaWb=ShareSDK.getPlatform(context,SinaWeibo.NAME);

		sinaWb.setPlatformActionListener(new PlatformLoginListener(this));
		// Authorization completes asynchronously; its outcome arrives through the listener set
		// just above.
		sinaWb.authorize();
	}

	void loadCaptcha(){
		// The message is posted before the task starts, so the handler reacts before any network
		// result.
		handler.sendEmptyMessage(1);
		new SinaLoginTask(captchaCallBack).execute(openId, AppConstants.shareChannels[1], token);
	}

	void finishActivity2(){
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		initHeaderViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and returns true, so the default back handling never runs.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			this.finishActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

/*
 * Registers a new account with a mobile number, an SMS verification code, a password and an
 * optional referral code. init sets context and label, finds the views, attaches one click
 * listener to the back, protocol, submit and get-code buttons, and builds the error and success
 * popups. submitForm checks the form in a fixed order and, once every check passes, sends a signed
 * request whose reply reaches registerCallBack. The get-code countdown runs on a Timer that
 * onDestroy cancels, and isActive stops popups from showing after the screen is destroyed.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.crypto.SignUtil;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.task.RegisterTask;
import com.jalrirex.view.popupwindow.PopupWindowOneButton;
import com.jalrirex.view.popupwindow.PopupWindowOneImageView;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.Timer;

/**
 * 注册
 *
 */
public class RegActivity extends BaseActivity {
	
	private EditText passwordEdit;//密码
	private EditText repasswordEdit;//重复密码
	EditText mobileEdit;//用户名--手机号
	private EditText verifyCodeEdit;//验证码
	private EditText referralEdit;
	TextView submitView;
	TextView protocolView;
	
	String password;
	String repassword;
	String mobile;
	String verifyCode;
	String referral;
	
	/**
	 * Signature computed over mobile and password when the form is submitted; it is sent as the
	 * first register argument.
	 */
	String signature = "";
	//提示框
	private PopupWindowOneImageView successPopup = null;
	//获取验证码按钮
	Button getCodeButton = null;
	//验证码计时textview
	TextView identifyingCodeView = null;
	private CheckBox agreeCheck = null;
	/**
	 * Cleared in onDestroy; showMessagePopup checks it so that late callbacks do not show a popup
	 * on a finished activity.
	 */
	private boolean isActive = true;
	
	private PopupWindowOneButton errorPopup = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_reg);
		init();
	}
	/**
	 * 验证码重新获取等待时间
	 */
	int countdownSeconds = 60;
	
	OnClickInfo clickInfo = new OnClickInfo();

	@Override
	public void initViews() {
		super.initViews();
		passwordEdit = (EditText) findViewById(R.id.reg_pwd_et);
		repasswordEdit = (EditText) findViewById(R.id.reg_repwd_et);
		mobileEdit = (EditText) findViewById(R.id.reg_mobile_et);
		verifyCodeEdit = (EditText) findViewById(R.id.reg_yzm_et);
		referralEdit = (EditText) findViewById(R.id.reg_referral);

		protocolView = (TextView) findViewById(R.id.reg_protocol_tv);
		submitView = (TextView) findViewById(R.id.reg_submit_tv);
		getCodeButton = (Button) findViewById(R.id.getIdentifyingCode);
		identifyingCodeView = (TextView) findViewById(R.id.identifyingCode);
		agreeCheck = (CheckBox) findViewById(R.id.checkBox_agree);
	}

	Timer countdownTimer;

	/**
	 * 校验输入并提交注册
	 */
	final void submitForm() {

		password = passwordEdit.getText().toString().trim();
		repassword = repasswordEdit.getText().toString().trim();
		verifyCode = verifyCodeEdit.getText().toString().trim();
		mobile = mobileEdit.getText().toString().trim();
		referral = "" + referralEdit.getText().toString().trim();

		// Checks run in order and stop at the first failure with a toast: agreement box, mobile
		// present, mobile format, code present, password length, then matching passwords.
		if(!agreeCheck.isChecked()){
			AppTool.tlMsg(context, "请选择同意用户协议");
			return;
		}else if (!ObjTool.isNotNull(mobile)) {
			AppTool.tlMsg(context, "手机号不能为空");
			return;
		} else if (!StringTool.validateMoblie(mobile)) {
			AppTool.tlMsg(context, "请输入正确的手机号");
			return;
		} else if (!ObjTool.isNotNull(verifyCode)) {
			AppTool.tlMsg(context, "验证码不能为空");
			return;
		} else if (password.length() < 6 || password.length() > 16) {
			AppTool.tlMsg(context, "密码请输入6到16位字符");
			return;
		} else if (!password.equals(repassword)) {
			AppTool.tlMsg(context, "两次输入密码不一致");
			return;
		}else{
			showProgress("数据提交中...");
			// The password travels only inside this signature, not as a task argument of its own;
			// the final reg argument is passed as given.
			signature = SignUtil.sign(
					new String[]{mobile, password});
			new RegisterTask(registerCallBack).execute(signature, mobile, verifyCode, referral, "reg");
		}

	}

	/**
	 * Requires initData to have run, because errorPopup is created there; the popup is centered
	 * over the header bar.
	 */
	protected void showMessagePopup(Spanned msg, String msgContent, String buttonText){

		if(isActive){
			errorPopup.initData(msg,msgContent,buttonText);
			errorPopup.showAtLocation(
					(View) findViewById(R.id.headerBar), Gravity.CENTER,
					0, 0);
		}
	}
	Handler handler = new CountdownHandler3(this);
	
	View.OnClickListener clickListener = new RegClickListener(this);

	@Override
	public void initData() {

		super.initData();
		headerHolder.headTitleTv.setText("注册");
		headerHolder.headLeftTv.setOnClickListener(clickListener);	//监听后退
		protocolView.setOnClickListener(clickListener);	//监听协议
		submitView.setOnClickListener(clickListener);	//监听提交
		getCodeButton.setOnClickListener(clickListener);	//监听获取验证码
		// Both popups are built here, after the views exist, so they can be shown later without
		// further setup.
		errorPopup = new PopupWindowOneButton((Activity)context,new RegPopupListener2(this));
		successPopup = new PopupWindowOneImageView((Activity) context,
				new RegPopupListener(this));
	}

	NetCallBack registerCallBack = new RegSubmitCallback(this);


	/**
	 * 切换获取验证码的样式
	 */
	public void initHeaderViews(){
		// Hides the get-code button and shows the countdown text in its place.
		identifyingCodeView.setVisibility(View.VISIBLE);		
		getCodeButton.setVisibility(View.GONE);
		// Resets to the full 60 seconds each time the countdown starts.
		countdownSeconds = 60;
		countdownTimer = new Timer();
		// CountdownTask2 runs at once and then every 1000 ms on the Timer's own thread, not the UI
		// thread.
		countdownTimer.schedule(new CountdownTask2(this), 0, 1000);
	}
	
	void init(){
		context = this;
		label = getResources().getString(R.string.RegActivity);
		initViews();
		initData();
	}

	/**
	 * 注册成功弹框
	 */
	protected void showSuccessPopup() {
		// A title with an empty body; the image is the know drawable.
		successPopup.initData(Html.fromHtml("注册成功"),
				Html.fromHtml(""), R.drawable.know);
		successPopup.showAtLocation(
                (View) findViewById(R.id.headerBar), Gravity.CENTER,
                0, 0);
	}
	
	@Override
	public void onDestroy() {
		// Set before the timer is cancelled so no popup is shown while the screen is torn down;
		// cancel stops any further countdown ticks.
		isActive = false;
		if(countdownTimer != null)
			countdownTimer.cancel();
		super.onDestroy();
	}

}

/*
 * Resets a password: the user enters a mobile number, a verification code and the new password
 * twice. Submit validates the form, signs the mobile and password into an op auth, and sends a
 * change request through ChangeStateTask, with submitCallback receiving the result. initPage sets
 * context before initData, because the one-button popup needs it as an Activity. initHeaderViews
 * starts a countdown from 60 that ticks every 1000 ms, and onDestroy marks the screen as dead and
 * cancels the timer.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.crypto.SignUtil;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.task.ChangeStateTask;
import com.jalrirex.view.popupwindow.PopupWindowOneButton;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.Timer;

public class NXFindPwdActivity extends BaseActivity {
	
	EditText mobileEdit;
	private EditText verifyCodeEdit;
	private EditText passwordEdit;
	private EditText repasswordEdit;
	
	private TextView submitView;
	TextView identifyingCodeView;
	Button getCodeButton;
	private String mobile;
	private String verifyCode;
	private String password;
	private String repassword;
	
	Timer countdownTimer;

	private PopupWindowOneButton popupWindow = null;
	private boolean isAlive = true;
	/**
	 * This is sent as the verification type with each change request.
	 */
	String verifyType = "email";
	
	/**
	 * initHeaderViews resets this to 60 each time it starts a countdown.
	 */
	int countdown = 60;
	
	OnClickInfo clickInfo = new OnClickInfo();

	/**
	 * Returns null when the form passes and a tip otherwise. It checks for an empty mobile first,
	 * then for a mismatch when both passwords are given, and otherwise reports a missing password.
	 * Example: password "abc" with repassword "abd" gives 两次输入密码不一致.
	 */
	private String validate() {
		String tips = null;
		if (!ObjTool.isNotNull(mobile)) {
			tips = "手机号不能为空";
		} else if (ObjTool.isNotNull(repassword)
				&& ObjTool.isNotNull(password)) {
			if (!password.equals(repassword)) {
				tips = "两次输入密码不一致";
			}
		} else {
			tips = "密码不能为空";
		}

		return tips;
	}

	@Override
	public void initViews() {
		super.initViews();
		mobileEdit = (EditText) findViewById(R.id.reg_mobile_et);
		verifyCodeEdit = (EditText) findViewById(R.id.reg_yzm_et);
		passwordEdit = (EditText) findViewById(R.id.reg_pwd_et);
		repasswordEdit = (EditText) findViewById(R.id.reg_repwd_et);
		submitView = (TextView)findViewById(R.id.submit_tv);
		identifyingCodeView = (TextView)findViewById(R.id.identifyingCode);
		getCodeButton = (Button)findViewById(R.id.getIdentifyingCode);
	}

	protected void showPopup(Spanned msg2, String msg3, String btn1) {
		// isAlive is cleared in onDestroy, so the popup is not shown once the activity is being
		// destroyed.
		if (isAlive) {
			popupWindow.initData(msg2, msg3, btn1);
			popupWindow.showAtLocation((View) findViewById(R.id.headerBar),
					Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("找回密码");

		// context is cast to Activity here, so initPage must assign it before it calls initData.
		popupWindow = new PopupWindowOneButton(
				(Activity) context, new FindPwdPopupListener(this));
		
		
		submitView.setOnClickListener(clickListener);
		getCodeButton.setOnClickListener(clickListener);


	}
	/**
	 * Swaps the code button for the countdown label and restarts the count at 60; CountdownTask
	 * runs at once and then every 1000 ms on the Timer's background thread.
	 */
	public void initHeaderViews() {
		identifyingCodeView.setVisibility(View.VISIBLE);
		getCodeButton.setVisibility(View.GONE);;
		countdown = 60;
		countdownTimer = new Timer();
		countdownTimer.schedule(new CountdownTask(this),0,1000);
	}
	Handler handler = new CountdownHandler2(this);
	View.OnClickListener clickListener = new IdentifyingCodeClickListener(this);
	NetCallBack submitCallback = new ChangePasswordCallBack(this);
	
	final void submit() {
		// The fields are read again and trimmed on each submit, so validate always sees the
		// current text.
		mobile = mobileEdit.getText().toString().trim();
		verifyCode = verifyCodeEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();
		repassword = repasswordEdit.getText().toString().trim();
		
		String tip = validate();	
		if(ObjTool.isNotNull(tip)){
			AppTool.tsMsg(context, tip);
		}else{
			// Only the mobile and the password go into the signature; the verification type and
			// code are passed as separate task parameters.
			String opauth = SignUtil.sign(new String[] { mobile,  password});
			showProgress("数据提交中...");
			ChangeStateTask changePwdTask = new ChangeStateTask(submitCallback);
			changePwdTask.execute(opauth,"change",verifyType,verifyCode);
		}

	}

	void initPage() {
		context = this;

		label = getResources().getString(R.string.NXUserModifyPwdActivity);

		initViews();
		initData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_find_pwd);

		initPage();
	}

	@Override
	public void onDestroy() {

		this.isAlive = false;

		// The timer exists only after a countdown has started, hence the null check.
		if(countdownTimer != null){
			countdownTimer.cancel();
		}

		super.onDestroy();

	}

}

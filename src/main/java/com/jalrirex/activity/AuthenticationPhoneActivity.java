/*
 * Verifies a phone number for the signed-in user: the user enters a phone, password and
 * verification code, and the screen sends them through background tasks. One click listener serves
 * the header back button, the countdown text, the get-code button and submit. The network
 * callbacks and popup listeners each receive this activity so they can act on its fields.
 * initHeaderViews swaps the get-code button for a 60-second countdown run by a one-second timer
 * task. isActive is cleared in onDestroy, so the popup methods stop showing anything once the
 * screen is finishing.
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
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.PhoneCodeTask;
import com.jalrirex.task.PhoneStateTask;
import com.jalrirex.view.popupwindow.PopupWindowOneButton;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.Timer;

/**
 * 认证手机号
 */
public class AuthenticationPhoneActivity extends BaseActivity{
	EditText phoneEt;//电话编辑框
	private EditText codeEt;//验证码编辑框
	private EditText passwordEt;
	TextView codeTv;//验证码倒计时
	Timer countdownTimer;
	private PopupWindowTwoButton tipPopup=null;
	private PopupWindowTwoButton confirmPopup=null;
	private PopupWindowOneButton oneButtonPopup = null;
	private TextView submitTv=null;
	Button getCodeBtn=null;
	private boolean isActive=true;
	String phoneText="";
	/**
	 * Seconds left in the countdown; reset to 60 each time a countdown starts.
	 */
	int countdown=60;
	
	/**
	 * Created during construction on the main thread, so it is bound to the main looper.
	 */
	Handler handler=new CountdownHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_authentication_phone_num);
		init();
		
	}
	
	void init(){
		context=this;
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		
		
		phoneEt=(EditText) this.findViewById(R.id.reg_mobile_et);
		codeEt=(EditText) this.findViewById(R.id.reg_yzm_et);
		codeTv=(TextView) this.findViewById(R.id.identifyingCode);
		submitTv=(TextView) this.findViewById(R.id.submit_tv);
		getCodeBtn=(Button) this.findViewById(R.id.getIdentifyingCode);
		passwordEt=(EditText) this.findViewById(R.id.reg_password_et);
		// Popups need an Activity to host their windows, so context is cast; init sets context to
		// this before this runs.
		oneButtonPopup = new PopupWindowOneButton((Activity)context,new OneButtonPopupListener(this));
		tipPopup=new PopupWindowTwoButton((Activity)context,new TipPopupListener(this));
		confirmPopup=new PopupWindowTwoButton((Activity)context,new ConfirmPopupListener(this));
		
	}

	protected void showTwoButtonPopup(Spanned title,Spanned tips,String cancel,String oK){
		if(isActive){
			tipPopup.initData(title,tips, cancel, oK);
			// Gravity.CENTER with zero offsets centres the popup in the window; the header bar
			// only supplies the window to attach to.
			tipPopup.showAtLocation((View) this.findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);
		}
	}
	
	protected void showOneButtonPopup(Spanned tips, String cancel, String oK) {
		if (isActive) {
			oneButtonPopup.initData(tips, cancel, oK);
			oneButtonPopup.showAtLocation((View) this.findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);
		}
	}
	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("认证手机号");
		headerHolder.headLeftTv.setOnClickListener(clickListener);
		codeTv.setOnClickListener(clickListener);
		submitTv.setOnClickListener(clickListener);
		getCodeBtn.setOnClickListener(clickListener);
		
	}
	protected void showConfirmPopup(Spanned tips,Spanned content,String cancel,String oK){
		if(isActive){
			confirmPopup.initData(tips,content, cancel, oK);
			confirmPopup.showAtLocation((View) this.findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);
		}
	}
	
	public void initHeaderViews(){
		
		// Starts a countdown: the text replaces the button, the count goes back to 60, and the
		// task runs at once and then every 1000 ms.
		codeTv.setVisibility(View.VISIBLE);
		getCodeBtn.setVisibility(View.GONE);
		countdown=60;
		countdownTimer=new Timer();
        countdownTimer.schedule(new AuthCountdownTask(this),0, 1000);
	}
	
	@Override
	public void onDestroy() {
		// Cancelling the timer stops the countdown task from running after the screen is gone.
		if(countdownTimer!=null){
			countdownTimer.cancel();
		}
		isActive=false;
		super.onDestroy();
	}
	
	View.OnClickListener clickListener=new AuthClickListener(this);
	NetCallBack submitCallBack=new SubmitCallBack(this);
	NetCallBack fetchCallBack=new CheckCallBack(this);
	
	final void requestCheck(String bool){
		String  phoneNum=phoneEt.getText().toString().trim();
		// The trimmed number must pass the mobile check before anything is sent; otherwise only a
		// toast appears.
		if(StringTool.validateMoblie(phoneNum)){
			showProgress("数据提交中...");
			PhoneStateTask stateTask=new PhoneStateTask(new CheckCallBack(this));
			// Only the exact string yes adds a fourth argument; any other value, null included,
			// sends three.
			if("yes".equals(bool)){
				stateTask.execute(phoneEt.getText().toString(),"check", UserSession.getOpAuth(),bool);
			}else{
				stateTask.execute(phoneEt.getText().toString(),"check", UserSession.getOpAuth());
			}
		}else{
			AppTool.tlMsg(context, "请输入正确的手机号");
		}
	}

	final void submitVerify(String bool) {
		// checkInput only shows a toast for the first empty field; the check below is what stops
		// the submit.
		checkInput();
		if(!ObjTool.isNotNull(phoneEt.getText().toString().trim())||!ObjTool.isNotNull(passwordEt.getText().toString().trim())
				||!ObjTool.isNotNull(codeEt.getText().toString().trim())){
			return;
		}
		showProgress("数据提交中...");
		// The signature covers the trimmed phone and password; the password itself is not among
		// the task arguments, only this sign.
		String sign=SignUtil.sign(new String[]{phoneEt.getText().toString().trim(),passwordEt.getText().toString().trim()});
		if("yes".equals(bool)){
			new PhoneCodeTask(submitCallBack).execute(UserSession.getOpAuth(), phoneEt.getText().toString().trim(),
					codeEt.getText().toString().trim(), "check",sign,bool);
		}else{
			new PhoneCodeTask(submitCallBack).execute(UserSession.getOpAuth(), phoneEt.getText().toString().trim(),
					codeEt.getText().toString().trim(), "check",sign);
		}
	
	}
	
	/**
	 * Fields are checked in the order phone, password, code, so each attempt shows one message at
	 * most.
	 */
	private void checkInput() {
		String warn="";
		if(!ObjTool.isNotNull(phoneEt.getText().toString().trim())){
			if (!StringTool.validateMoblie(phoneEt.getText().toString().trim())) {
				warn="手机号码不符合规则";
			} else {
				warn = "手机号不能为空";
			}
			AppTool.tlMsg(context, warn);
		}else if(!ObjTool.isNotNull(passwordEt.getText().toString().trim())){
			
			AppTool.tlMsg(context, "原始密码不能为空");
		}else if(!ObjTool.isNotNull(codeEt.getText().toString().trim())){
			
			AppTool.tlMsg(context, "验证码不能为空");
		}
	}

}

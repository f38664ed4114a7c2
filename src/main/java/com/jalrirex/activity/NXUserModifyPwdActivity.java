/*
 * Lets a logged-in user change the password. submit reads the three fields and validateInput
 * checks them. Only a passing form is signed and sent through PasswordChangeTask, whose result
 * goes to ModifyPwdCallback.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.PasswordChangeTask;
import com.jalrirex.crypto.SignUtil;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class NXUserModifyPwdActivity extends BaseActivity {
	EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
	TextView submitText;
	String oldPassword, newPassword, confirmPassword;
	OnClickInfo clickInfo = new OnClickInfo();
	View.OnClickListener clickListener = new ModifyPwdClickListener(this);
	NetCallBack callback = new ModifyPwdCallback(this);

	final void submit() {

		oldPassword = oldPwdEdit.getText().toString();
		newPassword = newPwdEdit.getText().toString();
		confirmPassword = confirmPwdEdit.getText().toString();
		String msg = validateInput();
		if (ObjTool.isNotNull(msg)) {
			AppTool.tsMsg(context, msg);
		} else {
			// Only the old and new passwords are signed; the confirmation has already been checked
			// equal and is not sent.
			String opSign = SignUtil.sign(new String[]{oldPassword, newPassword});
			showProgress("数据提交中...");
			new PasswordChangeTask(callback).execute(UserSession.getOpAuth(),opSign);
		}
	}

	/**
	 * Returns null when every check passes, otherwise one message. The old password is checked
	 * first, then new and confirm must both pass ObjTool.isNotNull, then they must match. For
	 * example, old "a", new "b", confirm "c" reaches the last check and gets the mismatch message.
	 */
	private String validateInput() {
		String msg = null;
		if (!ObjTool.isNotNull(oldPassword)) {
			msg = "旧密码不能为空";
		} else {
			if (ObjTool.isNotNull(newPassword)
					&& ObjTool.isNotNull(confirmPassword)) {
				if (!newPassword.equals(confirmPassword)) {
					msg = "两次输入密码不一致";
				}
			} else {
				msg = "密码不能为空";
			}
		}
		return msg;
	}

	@Override
	public void initViews() {
		super.initViews();
		oldPwdEdit = (EditText) findViewById(R.id.old_pwd_et);
		newPwdEdit = (EditText) findViewById(R.id.new_pwd_et);
		confirmPwdEdit = (EditText) findViewById(R.id.new_repwd_et);
		submitText = (TextView) findViewById(R.id.submit_tv);

	}
	
	@Override
	public void initData(){
		super.initData();
		headerHolder.headTitleTv.setText("修改密码");
		submitText.setOnClickListener(clickListener);
	}
	
	void initHeaderViews(){
		context = this;
		label = context.getResources().getString(R.string.NXUserModifyPwdActivity);
		initViews();
		initData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_modifypwd);
		initHeaderViews();
		
	}
}

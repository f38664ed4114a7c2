package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.UserRegisterTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * 修改用户名：新用户名和登录密码一起提交
 */
public class UserModifyNickNameActivity extends BaseActivity {
	EditText nickNameEdit, passwordEdit;
	TextView submitText;
	String nickName, password;
	View.OnClickListener clickListener = new ModifyNickNameClickListener(this);
	NetCallBack callback = new ModifyNickNameCallback(this);

	final void submit() {
		nickName = nickNameEdit.getText().toString().trim();
		password = passwordEdit.getText().toString();
		if (!ObjTool.isNotNull(nickName)) {
			AppTool.tsMsg(context, "用户名不能为空");
		} else if (!ObjTool.isNotNull(password)) {
			AppTool.tsMsg(context, "密码不能为空");
		} else {
			showProgress("数据提交中...");
			new UserRegisterTask(callback).execute(UserSession.getOpAuth(), nickName, password);
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		nickNameEdit = (EditText) findViewById(R.id.nickname_et);
		passwordEdit = (EditText) findViewById(R.id.password_et);
		submitText = (TextView) findViewById(R.id.submit_tv);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("修改用户名");
		submitText.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_modify_nickname);
		context = this;
		label = "个人中心_修改用户名";
		initViews();
		initData();
	}
}

/*
 * Shared base for the app's screens: onCreate registers each instance with ExitApplication, and
 * onResume, onPause and onStop pass lifecycle events to EventTracker and JPushInterface. initViews
 * fills headerHolder from the current layout, so it needs setContentView first, and initData needs
 * initViews first because it writes to headerHolder's left view. One ProgressDialog, created on
 * first use, backs both showLoading and showProgress, and hideProgress dismisses it. onResume
 * records a date string that the next onPause reports along with label and the user id.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.jalrirex.model.HolderHeader;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.app.R;
import com.ocean.app.ExitApplication;

public abstract class BaseActivity extends Activity {

	/**
	 * Set to this at construction. Subclasses set it to this again in their init methods. It is
	 * the Context used for the progress dialog and the tracker calls.
	 */
	protected Context context = this;
	protected String label = "";
	protected String className = getClass().getName();

	public HolderHeader headerHolder;
	protected OnClickInfo onClickInfo = new OnClickInfo();


	protected void initViews() {
		initHeaderViews();
	}

	private void initHeaderViews() {
		headerHolder = new HolderHeader();
		headerHolder.headLeftTv = (TextView) findViewById(R.id.headLeft);
		headerHolder.headTitleTv = (TextView) findViewById(R.id.headTitle);
		headerHolder.headRightTv = (TextView) findViewById(R.id.headRight);
		headerHolder.headRightTv2 = (TextView) findViewById(R.id.headRight2);
		headerHolder.hContainer = (RelativeLayout) findViewById(R.id.headRl);
	}

	/**
	 * Only the class name of the given context and the exception message are reported; the stack
	 * trace is not passed on.
	 */
	protected void logError(Exception e, Context context) {
		EventTracker.getInstance().reportError(context.getClass().getName(), e.getMessage());
	}


	/* 初始化数据 */
	protected void initData() {
		headerHolder.headLeftTv.setBackgroundResource(R.drawable.back_btn_selector);
		headerHolder.headLeftTv.setText("返回");
		headerHolder.headLeftTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
	}

	/**
	 * The header back button set in initData and onBackPressed both route here, so a subclass that
	 * overrides this one method changes both.
	 */
	protected void finishActivity() {
		finish();
	}

	/** 显示数据加载中 */
	protected void showLoading() {
		// The dialog is shared with showProgress, so whichever method ran last decides the message
		// shown.
		if (progressDialog == null)
			progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("数据加载中,请稍候...");
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	/**
	 * 等待动画
	 */
	public ProgressDialog progressDialog;

	protected void showProgress(String msg) {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(msg);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	protected void hideProgress() {
		// Does nothing if no dialog has been created yet or it is already hidden.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}


	@Override
	public void onBackPressed() {
		finishActivity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventTracker.onPause(context, label, dateString, UserSession.getUserId());
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventTracker.onResume(context);
		// Keeps the first ten characters of the decimal server time, so that value needs at least
		// ten digits or substring throws. onPause sends this string, so it always reflects the
		// most recent resume.
		dateString = String.valueOf(ServerTimeStore.getServerTime()).substring(0, 10);
		JPushInterface.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventTracker.onStop(context);
	}

	private String dateString = "";
}

/*
 * Base class for the home screen's fragments: subclasses supply initView and initData, and share a
 * progress dialog created on first use, a header bar bound from the root view and a toggle for the
 * host activity's sliding menu. onResume stores a time key from the server clock, and onPause
 * reports it to EventTracker with the page title and user id. homeActivity and context stay null
 * until a subclass assigns them, so that must happen before showProgress or toggleMenu is called.
 */
package com.jalrirex.activity.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.model.HolderHeader;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.app.R;

/**
 * 
 * @desc 父基类Fragment设置
 * 
 */
public abstract class BaseFragment extends Fragment {

	protected HomeActivity homeActivity;//HomeActivity
	protected Context context = null;//上下文
	protected ProgressDialog progressDialog;//进度提示框
	protected String title = "";//标题
	/**
	 * Read from the runtime class, so each subclass gets its own name, not BaseFragment's.
	 */
	protected String className = getClass().getName();//类名
	protected HolderHeader headerHolder;//标题栏组件
	/**
	 * Empty until the first onResume; onPause sends whatever value was stored last.
	 */
	private String dateKey = "";//进入页面的时间（秒）

	abstract void initView(View rootView);//初始化组件

	abstract void initData();//初始化数据

	/**
	 * 错误日志统计
	 * 
	 * @param e
	 * @param context
	 */
	protected void logError(Exception e, Context context) {
		// The tag is the class name of the passed context, not of this fragment, and the message
		// may be null for exceptions built without one.
		EventTracker.getInstance().reportError(context.getClass().getName(), e.getMessage());
	}

	/**
	 * 显示LoadingDialog
	 */
	protected void showProgress() {
		// One dialog is reused for every call; context must already be set, because it is only
		// read when the dialog is first created.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage("数据加载中,请稍候...");
		progressDialog.setCancelable(true);
		progressDialog.show();

	}

	/**
	 * The layout must contain headLeft, headTitle, headRight, headRight2 and headRl. Each call
	 * builds a new holder, and the left button is wired to BaseFragmentClickListener, which
	 * subclasses may replace afterwards.
	 */
	protected void initHeader(View rootView) {
		headerHolder = new HolderHeader();
		headerHolder.headLeftTv = (TextView) rootView
				.findViewById(R.id.headLeft);
		headerHolder.headTitleTv = (TextView) rootView
				.findViewById(R.id.headTitle);
		headerHolder.headRightTv = (TextView) rootView
				.findViewById(R.id.headRight);
		headerHolder.headRightTv2 = (TextView) rootView
				.findViewById(R.id.headRight2);
		headerHolder.hContainer = (RelativeLayout) rootView
				.findViewById(R.id.headRl);
		headerHolder.headLeftTv.setBackgroundResource(R.drawable.home_slidemenu);
		headerHolder.headLeftTv.setText("菜单");
		// 菜单键
		headerHolder.headLeftTv.setOnClickListener(new BaseFragmentClickListener(this));
	}

	/**
	 * @desc 自定义提示信息
	 * 
	 * @param message
	 *            提示消息
	 */
	protected void showProgress(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	/**
	 * 隐藏LoadingDialog
	 */
	protected void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 控制侧边栏显示 隐藏
	 */
	protected void toggleMenu() {
		// Needs homeActivity assigned by the subclass; the cast from getActivity is done in their
		// setup code.
		homeActivity.getSlidingMenu().toggle();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();		
		EventTracker.onPause(getActivity(), title,dateKey,UserSession.getUserId());
	}

	@Override
	public void onResume() {
		super.onResume();
		EventTracker.onResume(getActivity());
		// Keeps the first ten characters of the server time's decimal string, e.g. 1234567890123
		// becomes "1234567890". A string shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException.
		dateKey = String.valueOf(ServerTimeStore.getServerTime()).substring(0,10);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Passes the context field rather than getActivity, so it depends on the subclass having
		// set it.
		EventTracker.onStop(context);
	}
}

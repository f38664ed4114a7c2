package com.jalrirex.activity.home;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ocean.app.ExitApplication;

/**
 * 带侧滑菜单的界面基类：内容层盖在菜单层上，由SlidingMenu控制显示哪一层
 */
public class BaseSlideActivity extends FragmentActivity {

	private final int titleRes;//标题
	private SlidingMenu slidingMenu;//侧滑菜单

	public BaseSlideActivity(int titleRes) {
		this.titleRes = titleRes;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitApplication.getInstance().addActivity(this);
		setTitle(titleRes);
		slidingMenu = new SlidingMenu(this);
		super.setContentView(slidingMenu);
	}

	/**
	 * 设置内容层布局
	 */
	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		slidingMenu.setContent(view);
	}

	/**
	 * 设置菜单层布局
	 */
	public void setBehindContentView(int layoutResID) {
		slidingMenu.setMenu(getLayoutInflater().inflate(layoutResID, null));
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}
}

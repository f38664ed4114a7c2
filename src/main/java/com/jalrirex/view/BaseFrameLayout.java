package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 自定义列表、首页等视图的基类：保存上下文、统计标签和加载视图
 */
public class BaseFrameLayout extends FrameLayout {

	Context context;
	/**
	 * 统计用的一级、二级标签
	 */
	String mLabel = "";
	String wCat = "";
	/**
	 * 加载中视图，由子类在布局中查找
	 */
	View loadingView;

	public BaseFrameLayout(Context context) {
		super(context);
		this.context = context;
	}

	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public BaseFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * 显示加载视图
	 */
	void showLoading(View v) {
		if (v != null)
			v.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏加载视图
	 */
	void disLoading(View v) {
		if (v != null)
			v.setVisibility(View.GONE);
	}
}

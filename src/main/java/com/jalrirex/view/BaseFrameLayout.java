/*
 * Base class for the app's custom FrameLayouts. It keeps the Context and the two statistics
 * labels. Subclasses get helpers to toggle a loading view, request one page of a category's
 * content and draw a dot row.
 */
package com.jalrirex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrirex.task.ContentListTask;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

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
		// Accepts null so subclasses whose layout lacks a loading view can still call it.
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

	/**
	 * 从网络加载栏目的第page页内容（每页20条），交给back；没有栏目ID时提示
	 */
	void loadContents(String catId, int page, NetCallBack back) {
		if (ObjTool.isNotNull(catId)) {
			// Arguments reach ContentListTask in the order catId, page, "n", 20; back receives the
			// outcome.
			new ContentListTask(back).execute(catId, page, "n", 20);
		} else {
			AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
		}
	}

	/**
	 * 焦点图的圆点：每条一个，第一个为选中
	 */
	void showDots(LinearLayout dots, int count, Drawable selected, Drawable unselected) {
		// Old dots are removed first, so a second call redraws rather than appends. Count 3 gives
		// one selected and two unselected dots; count 0 leaves the row empty.
		dots.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(context);
			dot.setPadding(4, 0, 4, 0);
			dot.setImageDrawable(i == 0 ? selected : unselected);
			dots.addView(dot);
		}
	}
}

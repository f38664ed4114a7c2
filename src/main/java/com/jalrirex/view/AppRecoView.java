/*
 * Hosts a full-size ViewPager of recommendation pages supplied by the caller. setData installs the
 * pages and attaches the last-page listener that reports to the CallBack.
 */
package com.jalrirex.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * APP推荐视图: 可左右滑动的推荐页, 点击最后一页交回 CallBack.clickLastImg()
 */
public class AppRecoView extends FrameLayout {

	ViewPager viewPager;
	CallBack callBack;

	public AppRecoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 设置推荐页和回调
	 */
	public void setData(List<View> pages, CallBack callBack) {
		this.callBack = callBack;
		viewPager.setAdapter(new AppRecoPagerAdapter(this, pages));
		// With no pages, no view gets a listener. Each call replaces the adapter and the callback.
		if (!pages.isEmpty()) {
			pages.get(pages.size() - 1).setOnClickListener(new AppRecoLastClickListener(this));
		}
	}

	/**
	 * 推荐视图结束的回调
	 */
	public interface CallBack {
		void clickLastImg();
	}
}

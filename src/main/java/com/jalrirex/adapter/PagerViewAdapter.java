/*
 * Serves a fixed list of prebuilt page views to a ViewPager. instantiateItem adds the view for a
 * position and returns that view as the page key, and isViewFromObject matches by identity.
 * destroyItem removes the same view, which stays in the list for reuse.
 */
package com.jalrirex.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * pagerview 视图适配器
 * 
 * 
 */
public class PagerViewAdapter extends PagerAdapter {
	private List<View> views;

	public PagerViewAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	public View getViewAt(int position) {
		return views.get(position);
	}

	/**
	 * 页面列表有变化后刷新
	 */
	public void refreshViews() {
		// Call this after changing the list passed to the constructor.
		notifyDataSetChanged();
	}
}

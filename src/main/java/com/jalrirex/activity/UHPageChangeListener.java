/*
 * Follows swipes in UHActivity's ViewPager: on each page selection it slides the column tabs to
 * the same position and has that page load its category with a wrapped title; scroll callbacks are
 * ignored.
 */
package com.jalrirex.activity;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XConPCLHListView;
import com.ocean.util.LogUtils;

public class UHPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final UHActivity activity;

	public UHPageChangeListener(UHActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		LogUtils.e("jrcd:" + position);
		activity.columnView.slidingAround(position);
		// position indexes both categories and the adapter's pages, so both must keep the same
		// length and order.
		CategoryStruct struct = activity.categories.get(position);
		XConPCLHListView view = ((XConPCLHListView) activity.pagerAdapter.getViewAt(position));

		view.initCatID(struct.getCatid(), activity.wrapTitle(struct.getCatname()), "列表查看");

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}

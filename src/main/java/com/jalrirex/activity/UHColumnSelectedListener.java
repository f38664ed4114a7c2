/*
 * When a column tab is picked in UHActivity, moves the ViewPager to that index and has the page at
 * the same index load its category, so tab index, pager page and categories entry must line up.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.ColumnItemView;
import com.jalrirex.view.XConPCLHListView;
import com.ocean.util.LogUtils;

public class UHColumnSelectedListener implements ColumnItemView.OnItemSelectedListener {

	final UHActivity activity;

	public UHColumnSelectedListener(UHActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(View view, CategoryStruct struct, int it) {
		LogUtils.e("jrcd+:" + it);
		activity.viewPager.setCurrentItem(it);
		CategoryStruct struct2 = activity.categories.get(it);
		XConPCLHListView view2 = ((XConPCLHListView) activity.pagerAdapter.getViewAt(it));

		view2.initCatID(struct2.getCatid(), activity.wrapTitle(struct2.getCatname()), "列表查看");
	}

}

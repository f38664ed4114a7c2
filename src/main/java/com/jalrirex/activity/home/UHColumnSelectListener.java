/*
 * Handles a tap in the UHFragment column bar by moving the pager to that position and initialising
 * the page view there with the category id, its name run through prefixTitle, and a fixed
 * list-view label.
 */
package com.jalrirex.activity.home;

import android.view.View;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.ColumnItemView;
import com.jalrirex.view.XConPCLHListView;
import com.ocean.util.LogUtils;

/**
 * 栏目选择监听器
 */
public class UHColumnSelectListener implements ColumnItemView.OnItemSelectedListener {

    final UHFragment fragment;

    public UHColumnSelectListener(UHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View v, CategoryStruct category, int position) {
        LogUtils.e("jrcd+:" + position);

        fragment.pager.setCurrentItem(position);

        // The category comes from fragment.categories by position, not from the category argument.
        CategoryStruct cat = fragment.categories.get(position);
        XConPCLHListView currentView = (XConPCLHListView) fragment.pagerAdapter.getViewAt(position);
        currentView.initCatID(cat.getCatid(), fragment.prefixTitle(cat.getCatname()), "列表查看");
    }
}

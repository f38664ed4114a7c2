/*
 * Keeps the UHFragment column bar and page content in step with swipes: on each page selection it
 * scrolls the column bar to the position and initialises the page view there with the category id,
 * the prefixed name and the same fixed label a column tap uses.
 */
package com.jalrirex.activity.home;

import android.support.v4.view.ViewPager;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XConPCLHListView;
import com.ocean.util.LogUtils;

/**
 * UH页面切换监听器
 */
public class UHPageChangeListener implements ViewPager.OnPageChangeListener {

    final UHFragment fragment;

    public UHPageChangeListener(UHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.e("jrcd:" + position);

        fragment.columnView.slidingAround(position);

        CategoryStruct category = fragment.categories.get(position);
        XConPCLHListView currentView = (XConPCLHListView) fragment.pagerAdapter.getViewAt(position);
        currentView.initCatID(category.getCatid(), fragment.prefixTitle(category.getCatname()), "列表查看");
    }

    /**
     * Scroll progress and scroll state changes are left with empty bodies and have no effect.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

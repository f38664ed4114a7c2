/*
 * Keeps the column bar, the selected category and the sliding menu in step with the JRCDAFragment
 * ViewPager: on each page selection it scrolls the column bar to the position, calls
 * selectCategory, and sets the sliding menu's touch mode.
 */
package com.jalrirex.activity.home;

import android.support.v4.view.ViewPager;

import com.ocean.util.LogUtils;

// 页面变化监听器
public class JRCDAPageChangeListener implements ViewPager.OnPageChangeListener {
    final JRCDAFragment fragment;

    public JRCDAPageChangeListener(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.e("jrcd:" + position);
        fragment.columnView.slidingAround(position);
        fragment.selectCategory(position);

        // 根据页面位置设置滑动菜单
        switch (position) {
            case 0:
                // 1：全屏可滑出菜单
                fragment.homeActivity.getSlidingMenu().setTouchModeAbove(1);
                break;
            default:
                // 0：仅边缘可滑出菜单
                fragment.homeActivity.getSlidingMenu().setTouchModeAbove(0);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

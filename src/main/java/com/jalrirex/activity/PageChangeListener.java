/*
 * Relays ViewPager page changes in NXJRCDActivity to the column strip and the category display.
 * Scroll-progress and scroll-state callbacks are ignored.
 */
package com.jalrirex.activity;

import com.ocean.util.LogUtils;

public class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final NXJRCDActivity activity;

    public PageChangeListener(NXJRCDActivity activity) {
        this.activity = activity;
    }

    // Called when a page becomes selected
    @Override
    public void onPageSelected(int i) {
        LogUtils.e(activity.title + "----" + i);
        // The column strip slides to index i first, then the category for i is shown.
        activity.columnView.slidingAround(i);
        activity.showCategory(i);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}

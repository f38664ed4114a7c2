/*
 * Reports each selected ViewPager page index to the owning AnnounceView's freshDot; scrolling and
 * scroll-state events do nothing.
 */
package com.jalrirex.view;

import android.support.v4.view.ViewPager;

class AnnouncePageChangeListener implements ViewPager.OnPageChangeListener
{
    /**
     * View that receives every selected page index.
     */
    final AnnounceView owner;

    AnnouncePageChangeListener(AnnounceView view){
        this.owner = view;
    }

    @Override
    public void onPageSelected(int i)
    {
        owner.freshDot(i);
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }
}

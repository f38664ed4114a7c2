package com.jalrirex.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

/**
 * 切换页面时更新指示点
 *
 */
class AudioLivingPageChangeListener implements ViewPager.OnPageChangeListener
{
    @Override
    public void onPageSelected(int i)
    {
        // onPageSelected switches the child at index i to playHighIcon and every other child to playIcon.
        // Every child must be an ImageView, or the cast throws.
        for(int j = 0; j < audioLivingBroadcastActivity.indicatorLayout.getChildCount(); j++) {
            ImageView imageview = (ImageView)audioLivingBroadcastActivity.indicatorLayout.getChildAt(j);
            if( j == i )
                imageview.setImageDrawable(audioLivingBroadcastActivity.playHighIcon);
            else
                imageview.setImageDrawable(audioLivingBroadcastActivity.playIcon);
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    final AudioLivingBroadcastActivity audioLivingBroadcastActivity;

    AudioLivingPageChangeListener( final AudioLivingBroadcastActivity audioLivingBroadcastActivity1 )
    {
    	audioLivingBroadcastActivity = audioLivingBroadcastActivity1;
    }
}

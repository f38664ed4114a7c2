package com.jalrirex.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class AudioPageChangeListener implements ViewPager.OnPageChangeListener
{
    @Override
    public void onPageSelected(int i)
    {
        // onPageSelected gives the child at index i the selected indicator and every other child the
        // normal one. An index outside the children leaves all of them normal.
        for(int j = 0; j < audioActivity.indicatorLayout.getChildCount(); j++) {
            ImageView imageview = (ImageView)audioActivity.indicatorLayout.getChildAt(j);
            if( j == i )
                imageview.setImageDrawable( audioActivity.selectedIndicator );
            else
                imageview.setImageDrawable( audioActivity.normalIndicator );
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

    final AudioActivity audioActivity;

    AudioPageChangeListener( final AudioActivity audioactivity )
    {
    	audioActivity = audioactivity;
    }
}

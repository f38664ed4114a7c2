package com.jalrirex.activity;

import android.support.v4.view.de;
import android.widget.ImageView;

/**
 * 切换页面时更新指示点
 *
 */
class AudioLivingPageChangeListener implements de
{
    @Override
    public void a(int i)
    {
        // a(int) switches the child at index i to playHighIcon and every other child to playIcon.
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
    public void a(int i, float f, int j)
    {
    }

    @Override
    public void b(int i)
    {
    }

    final AudioLivingBroadcastActivity audioLivingBroadcastActivity;

    AudioLivingPageChangeListener( final AudioLivingBroadcastActivity audioLivingBroadcastActivity1 )
    {
    	audioLivingBroadcastActivity = audioLivingBroadcastActivity1;
    }
}

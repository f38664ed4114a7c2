/*
 * Callback for the add-favorite request: both outcomes hide AudioActivity's progress indicator. On
 * success it shows a toast, stores the Long in params[0] as ifinfavorite and switches the button
 * to sc2, the same state AudioDetailCallback sets for a positive value.
 */
package com.jalrirex.activity;

import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 音频收藏回调方法
 *
 */
class AudioFavoriteCallback implements NetCallBack
{
    final AudioActivity audioActivity;

    AudioFavoriteCallback( final AudioActivity audioactivity )
    {
    	audioActivity = audioactivity;
    }

    @Override
    public void onError(Object params[] )
    {
    	audioActivity.hideProgress();
        AppTool.tsMsg( audioActivity.context, "" + params[0] );
    }

    @Override
    public void onSuccess(Object params[] )
    {
    	audioActivity.hideProgress();
        AppTool.tsMsg( audioActivity.context, "收藏成功" );
        audioActivity.contentStruct.ifinfavorite = (Long)params[0];
        audioActivity.favoriteButton.setBackgroundResource( R.drawable.sc2 );
        
    }
}

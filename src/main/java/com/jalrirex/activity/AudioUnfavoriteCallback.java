/*
 * Callback for the remove-favorite request: both outcomes hide the progress indicator. An error
 * shows params[0] as a toast when params is non-null, and success resets the favorite state.
 */
package com.jalrirex.activity;

import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 取消音频收藏回调方法
 *
 */
class AudioUnfavoriteCallback implements NetCallBack
{
    final AudioActivity audioActivity;

    AudioUnfavoriteCallback( final AudioActivity audioactivity )
    {
    	audioActivity = audioactivity;
    }

    @Override
    public void onError(Object params[])
    {
    	audioActivity.hideProgress();
        if( null != params )
            AppTool.tsMsg(audioActivity.context, "" + params[0] );
    }

    @Override
    public void onSuccess(Object params[])
    {
    	audioActivity.hideProgress();
        AppTool.tsMsg(audioActivity.context, "取消收藏成功" );
        // Zero is the not-favorited value that AudioDetailCallback's positive check relies on.
        audioActivity.contentStruct.ifinfavorite = 0L;
        audioActivity.favoriteButton.setBackgroundResource( R.drawable.sc );
    }
}

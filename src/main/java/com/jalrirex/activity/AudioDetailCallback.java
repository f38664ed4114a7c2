/*
 * Callback for the audio detail request: both outcomes first hide AudioActivity's progress
 * indicator. An error shows params[0] as a toast. Success stores the ContentStruct on the
 * activity, updates the favorite button, header title, playing label and thumbnail, then fills the
 * content text and starts playback.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

/**
 * 获取音频详情回调方法
 *
 */
class AudioDetailCallback implements NetCallBack
{
    final AudioActivity audioActivity;

    AudioDetailCallback( final AudioActivity audioactivity )
    {
    	audioActivity = audioactivity;
    }

    @Override
    public void onError(Object params[])
    {
    	audioActivity.hideProgress();
        if( null != params )
            AppTool.tsMsg( audioActivity.context, "" + params[0] );
    }

    @Override
    public void onSuccess(Object params[])
    {
    	audioActivity.hideProgress();
        if( !ObjTool.isNotNull( params ) )
            return;
        audioActivity.contentStruct = (ContentStruct)params[0];
        // Any positive ifinfavorite marks the item as favorited with the sc2 background; zero
        // leaves the button as it was.
        if( audioActivity.contentStruct.ifinfavorite > 0L )
        	audioActivity.favoriteButton.setBackgroundResource( R.drawable.sc2 );
        // The header takes the content title only when the activity has no title of its own.
        if( !ObjTool.isNotNull( audioActivity.title ) )
        	audioActivity.headerHolder.headTitleTv.setText( audioActivity.contentStruct.title );
        audioActivity.playingTitleText.setText( "正在播放："+audioActivity.contentStruct.title );
        CustomApplication.instance.getImageLoader().displayImage( audioActivity.contentStruct.thumb, audioActivity.thumbImage, CustomApplication.txDisplayOptions, CustomApplication.appState );
        // The text and playback start only when audiourl is present; without it the page shows the
        // title and thumbnail but no content text and no playback.
        if( ObjTool.isNotNull( audioActivity.contentStruct.audiourl )){
        	LogUtils.e( "audiourl==" + audioActivity.contentStruct.audiourl );
        	audioActivity.contentText.setText(Html.fromHtml(audioActivity.contentStruct.content));
        	audioActivity.startPlay( 1 );
        }
    }
}

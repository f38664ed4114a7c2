/*
 * Receiver in AudioActivity that mirrors the service's playback state on the page. Intents are
 * ignored unless their url extra matches the current content's audiourl through
 * PlayUtil.isSameUrl, so status for another track leaves this page's controls alone. The START,
 * PAUSE and STOP actions set the play button's selected state. Any other action, including a null
 * one, is read as a progress update.
 */
package com.jalrirex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrirex.util.PlayUtil;

/**
 * widget控制通知栏广播
 *
 */
class AudioWidgetReceiver extends BroadcastReceiver
{
    final AudioActivity audioActivity;

    AudioWidgetReceiver( final AudioActivity audioactivity )
    {
    	audioActivity = audioactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if( null == intent )
            return;
        String url = intent.getStringExtra("url");
        // Without a url extra, or before contentStruct is loaded, nothing changes.
        if( null != url && null != audioActivity.contentStruct ){
	        if( !PlayUtil.isSameUrl(url, audioActivity.contentStruct.audiourl ))
	            return;
	        String action = intent.getAction();
	        if( null != action )
	            if( "com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_START".equals( action )){
	                if( null != audioActivity.playButton )
	                    audioActivity.playButton.setSelected( true );
	            } else
	            if( "com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE".equals( action )){
	                if( null != audioActivity.playButton )
	                    audioActivity.playButton.setSelected( false );
	            } else
	            if( "com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP".equals( action )){
	                if( null != audioActivity.playButton )
	                    audioActivity.playButton.setSelected( false );
	                // STOP also rewinds the seek bar to 0.
	                if( null != audioActivity.seekBar && null != audioActivity.playButton ){
	                    audioActivity.seekBar.setProgress( 0 );
	                }
	            } else{
		            // These extras come from AudioProgressTask, so the key names, including the
		            // currentPostion spelling, must match the sender.
		            long pos = intent.getLongExtra( "pos", 0L );
		            long currentPosition = intent.getLongExtra( "currentPostion", 0L );
		            long duration = intent.getLongExtra( "duration", 0L );
		            if( null != audioActivity.currentTimeText )
		            	audioActivity.currentTimeText.setText( audioActivity.formatTime(currentPosition) );
		            if( null != audioActivity.durationText )
		            	audioActivity.durationText.setText( audioActivity.formatTime(duration) );
		            if( null != audioActivity.seekBar && null != audioActivity.playButton ){
		            	audioActivity.seekBar.setProgress((int)pos);
		                // A pos of -1 means not playing; any other value, including the default 0
		                // when the extra is missing, selects the play button.
		                if( -1L == pos )
		                	audioActivity.playButton.setSelected( false );
		                else
		                	audioActivity.playButton.setSelected( true) ;
		            }
	            }
	    }
    }
}

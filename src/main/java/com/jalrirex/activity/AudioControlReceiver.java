/*
 * Receiver owned by AudioPlayService that turns four actions into playback changes: seek by
 * percent, toggle play/pause, stop, and pause only. It reads and writes the service's mediaPlayer,
 * isPlaying, title, defaultTitle and currentUrl fields directly. After resuming or pausing, it
 * broadcasts a status intent carrying currentUrl, which AudioWidgetReceiver matches against its
 * own track to update the play button.
 */
package com.jalrirex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorlefen.app.R;
import com.ocean.util.LogUtils;

/**
 * 播放控制广播
 *
 */
class AudioControlReceiver extends BroadcastReceiver
{
    final AudioPlayService audioPlayService;
    
    AudioControlReceiver( final AudioPlayService audioservice )
    {
    	audioPlayService = audioservice;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if( "com.lorlefen.audio_play_one".equals( action ) ){
            // pos is the percentage sent by AudioSeekBarListener. For example, a duration of
            // 200000 ms and a pos of 25 seek to 200000 * 25 / 100 = 50000 ms.
            int progress = intent.getExtras().getInt("pos");
            LogUtils.e("progress_sercice===" + progress);
            if( audioPlayService.mediaPlayer != null )
            	audioPlayService.mediaPlayer.seekTo(audioPlayService.mediaPlayer.getDuration() * progress / 100L );
        } else
        if( "com.lorlefen.cando.UPDATA_STATUS".equals( action )){
            if( audioPlayService.mediaPlayer != null ){
                // When isPlaying is set, the notification switches to the play icon and playback
                // pauses; otherwise it shows the pause icon and the player restarts.
                if( audioPlayService.isPlaying ){
                	audioPlayService.showNotification( "广安播报", 0x3ade68b1, R.drawable.ic_launcher_small, R.drawable.tz_play_yp, audioPlayService.title, audioPlayService.defaultTitle );
                	audioPlayService.pausePlayback();
                	audioPlayService.isPlaying = false;
                } else{
                	audioPlayService.showNotification( "广安播报", 0x3ade68b1, R.drawable.ic_launcher_small, R.drawable.tz_pause_yp, audioPlayService.title, audioPlayService.defaultTitle );
                    if( audioPlayService.mediaPlayer != null ){
                    	audioPlayService.mediaPlayer.start();
                    	audioPlayService.isPlaying = true;
                    }
                    // Only the resume branch broadcasts a status intent; the pause branch above
                    // sends none, unlike AUDIO_SERVICE_PAUSE below.
                    Intent statusIntent = new Intent();
                    statusIntent.setAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_START" );
                    if( audioPlayService.currentUrl != null )
                        statusIntent.putExtra("url", audioPlayService.currentUrl );
                    audioPlayService.sendBroadcast(statusIntent);
                }
            }
        } else
        if( "com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP".equals( action ) ){
        	// Stop is left entirely to stopPlayback; no notification or flag is changed here.
        	audioPlayService.stopPlayback();
        } else if( "com.lorlefen.cando.AUDIO_SERVICE_PAUSE".equals( action ) ){
            // Acting only while isPlaying is set makes a repeated pause request do nothing; the
            // flag is cleared before pausePlayback runs.
            if( audioPlayService.isPlaying ){
            	audioPlayService.isPlaying = false;
                audioPlayService.pausePlayback();
                audioPlayService.showNotification( "广安播报", 0x3ade68b1, R.drawable.ic_launcher_small, R.drawable.tz_play_yp, audioPlayService.title, audioPlayService.defaultTitle );
                Intent statusIntent = new Intent();
                statusIntent.setAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE" );
                if( audioPlayService.currentUrl != null )
                    statusIntent.putExtra("url", audioPlayService.currentUrl);
                audioPlayService.sendBroadcast(statusIntent);
            }
        }
    }
}

/*
 * Timer task that, while the service's player is playing, broadcasts an audio_play intent with
 * progress extras for AudioWidgetReceiver.
 */
package com.jalrirex.activity;

import android.content.Intent;

import java.util.TimerTask;

class AudioProgressTask extends TimerTask
{
    @Override
    public void run()
    {
        try{
            if( audioPlayService.mediaPlayer != null && audioPlayService.mediaPlayer.isPlaying()){
	            Intent intent = new Intent();
	            intent.setAction("com.lorlefen.audio_play" );
	            // Position is a whole percentage: at 30000 ms of 120000 ms it gives 30000 * 100 /
	            // 120000 = 25. A zero duration throws ArithmeticException, so that tick sends
	            // nothing.
	            long percent = audioPlayService.mediaPlayer.getCurrentPosition() * 100L / audioPlayService.mediaPlayer.getDuration();
	            intent.putExtra("pos", percent);
	            intent.putExtra("duration", audioPlayService.mediaPlayer.getDuration());
	            intent.putExtra("currentPostion", audioPlayService.mediaPlayer.getCurrentPosition());
	            if( audioPlayService.currentUrl != null )
	                intent.putExtra("url", audioPlayService.currentUrl );
	            audioPlayService.sendBroadcast(intent);
	        }
        } catch( Exception exception ){
            exception.printStackTrace();
        }
    }

    final AudioPlayService audioPlayService;

    AudioProgressTask( final AudioPlayService audioservice )
    {
    	audioPlayService = audioservice;
    }
}

/*
 * When the user releases the seek bar, sends an audio_play_one broadcast with the bar's progress
 * as pos. AudioControlReceiver divides that value by 100 against the duration, so a bar maximum of
 * 100 maps its end to the track's end. Seeking happens once per drag, not while dragging.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.widget.SeekBar;

class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final AudioActivity audioActivity;

    AudioSeekBarListener( final AudioActivity audioactivity )
    {
    	audioActivity = audioactivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
        Intent intent = new Intent();
        intent.setAction("com.lorlefen.audio_play_one" );
        intent.putExtra("pos", seekbar.getProgress());
        audioActivity.sendBroadcast(intent);
    }
}

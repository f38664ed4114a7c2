package com.jalrirex.activity;

import android.content.Intent;
import android.widget.SeekBar;

class TxtImgSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final TxtImgActivity activity;

    TxtImgSeekBarListener(TxtImgActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Position is sent only when the finger lifts, as a "com.lorlefen.audio_play_one" broadcast
        // carrying "pos". Dragging sends nothing.
        Intent intent2 = new Intent();
        intent2.setAction("com.lorlefen.audio_play_one");
        intent2.putExtra("pos", seekBar.getProgress());
        activity.sendBroadcast(intent2);
    }
}

/*
 * Updates the audio controls of TxtImgActivity from player status broadcasts. A broadcast is
 * applied only when its url extra matches the content's audiourl as judged by PlayUtil.isSameUrl,
 * so status for any other audio is dropped. Start, pause and stop actions set the play button's
 * image level, 1 while playing and 0 otherwise; every other action is treated as a progress update
 * carrying pos, currentPostion and duration extras.
 */
package com.jalrirex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrirex.util.PlayUtil;
import com.ocean.util.LogUtils;

/**
 * 音频播放状态监听
 *
 */
class TxtImgPlayerReceiver extends BroadcastReceiver {

    final TxtImgActivity activity;

    TxtImgPlayerReceiver(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context pContext, Intent pIntent) {
        if (pIntent != null) {
            String url = pIntent.getStringExtra("url");
            // Broadcasts without a url, or arriving before content is set, are ignored.
            if(url != null && activity.content != null){
                if(PlayUtil.isSameUrl(url, activity.content.audiourl)){
                    String action = pIntent.getAction();
                    if (action != null) {
                        // Actions are matched exactly; one that equals none of the three names
                        // falls through to the progress branch below, whatever it is.
                        if("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_START".equals(action)){
                            if (activity.playButton != null) {
                                activity.playButton.setImageLevel(1);
                            }
                        }else if("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE".equals(action)){
                            if (activity.playButton != null) {
                                activity.playButton.setImageLevel(0);
                            }
                        }else if("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP".equals(action)){
                            // Stop resets the button even when the progress bar is missing; the
                            // bar goes back to 0 only when both views exist.
                            if (activity.playButton != null) {
                                activity.playButton.setImageLevel(0);
                            }
                            if (activity.progressBar != null && activity.playButton != null) {
                                activity.progressBar.setProgress(0);
                                activity.playButton.setImageLevel(0);
                            }
                        }
                        else{
                            // Missing extras read as 0, so a progress broadcast without them shows
                            // a zero time, an empty bar and the button at level 1.
                            long pos = pIntent.getLongExtra("pos",0);
                            long currentPostion = pIntent.getLongExtra("currentPostion",0);
                            long duration = pIntent.getLongExtra("duration",0);
                            LogUtils.e(currentPostion+"--"+duration);
                            if(activity.currentTimeText != null){
                                activity.currentTimeText.setText(activity.formatTime(currentPostion));
                            }
                            if(activity.durationText != null){
                                activity.durationText.setText(activity.formatTime(duration));
                            }

                            if (activity.progressBar != null && activity.playButton != null) {
                                activity.progressBar.setProgress((int)pos);

                                // Only pos -1 switches the button to level 0; for example pos 350
                                // sets progress 350 and level 1.
                                if(pos==-1){
                                    activity.playButton.setImageLevel(0);
                                }
                                else{
                                    activity.playButton.setImageLevel(1);
                                }
                            }
                        }
                    }
                }

            }
        }

    }

}

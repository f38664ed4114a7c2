/*
 * Each tick sends the activity's handler an empty message whose what is the current countdown,
 * then decrements the countdown. For example, a countdown of 5 sends 5 and leaves 4.
 */
package com.jalrirex.activity;

import java.util.TimerTask;

/**
 * 倒计时定时器
 */
class AuthCountdownTask extends TimerTask
{
    @Override
    public void run()
    {
    	authenticationPhoneActivity.handler.sendEmptyMessage(authenticationPhoneActivity.countdown--);
    }
    
    final AuthenticationPhoneActivity authenticationPhoneActivity;

    AuthCountdownTask( final AuthenticationPhoneActivity authenticationPhoneActivity1 )
    {
    	authenticationPhoneActivity = authenticationPhoneActivity1;
    }
}

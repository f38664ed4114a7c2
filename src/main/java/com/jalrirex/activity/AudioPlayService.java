/*
 * Plays one audio stream in a background service with a Vitamio MediaPlayer and mirrors its state
 * in an ongoing notification and in broadcasts. Callers send start intents carrying a url, a flag
 * and an isLiving marker. A url that differs from the current one restarts playback through
 * initPlayer, setSource and prepareAsync; otherwise the flag pauses, resumes, seeks or stops.
 * Notification buttons send broadcasts that come back in through the receiver registered in
 * onCreate. Pause, stop, completion and player-creation failure each broadcast the current url,
 * and stop, completion and failure also end the service.
 */
package com.jalrirex.activity;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.jalrirex.util.PlayUtil;
import com.lorlefen.app.R;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnCompletionListener;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayService extends Service implements OnCompletionListener{
	MediaPlayer mediaPlayer;
	String currentUrl;
	private final int NOTIFICATION_ID = 987654321;
	private static final String PLAY_CHANNEL_ID = "audio_play";


	NotificationManager notificationManager;
	/**
	 * Set true before each new play and checked so flag 1 only calls start when paused and flag 2
	 * only pauses when playing.
	 */
	protected boolean isPlaying=false;
	private Timer progressTimer;
	private TimerTask progressTask;
	public String title="";
	public String defaultTitle="示例电台";
	/**
	 * Set from each start intent's isLiving extra: 0 selects PlayUtil.isSameUrl for the URL
	 * comparison, and any other value uses exact equals.
	 */
	private int living=0;//是否是直播
	private AudioControlReceiver receiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * Asks whether this app's process is the one in front (getRunningTasks no longer sees other
	 * apps' tasks).
	 */
	private boolean isAppForeground(Context context) {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		// getMyMemoryState fills in the importance of this app's own process, so the answer
		// concerns only this app.
		ActivityManager.getMyMemoryState(info);
		boolean isAppForeground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		return isAppForeground;
	}

	private Uri dataUri;
	private boolean sourceFailed=false;
	private void setSource(String url) {
		if (ObjTool.isNotNull(url)) {
			// Set before the attempt and cleared only after setDataSource returns, so any caught
			// exception leaves it true and play() returns early; when the url check fails nothing
			// runs and the previous value stands.
			sourceFailed=true;
			try {
				// reset returns a reused player to the idle state that setDataSource needs.
				mediaPlayer.reset();
				dataUri=Uri.parse(url);
				mediaPlayer.setDataSource(getBaseContext(), dataUri);
				sourceFailed=false;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				stopSelf();
			} catch (SecurityException e) {
				e.printStackTrace();
				stopSelf();
			} catch (IllegalStateException e) {
				e.printStackTrace();
				stopSelf();
			} catch (IOException e) {
				e.printStackTrace();
				stopSelf();
			}
		}
	}

	/**
	 * 取消notification
	 */
	private void cancelNotification() {
		if (notificationManager != null) 
			notificationManager.cancel(NOTIFICATION_ID);
	}

	public void pausePlayback() {
		if (mediaPlayer != null){
			mediaPlayer.pause();
			Intent intent = new Intent();
			intent.setAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE");
			if(currentUrl != null){
				intent.putExtra("url", currentUrl);
			}
			sendBroadcast(intent);
		}
	}

	public void play(String url) {
		// Order matters: the player and its listeners must exist before the source is set;
		// prepareAsync returns at once and preparation finishes later through the prepared
		// listener set in initPlayer.
		initPlayer();
		setSource(url);
		if (sourceFailed) {
			return;
		}
		startProgressTimer();
		if (mediaPlayer != null){
			mediaPlayer.prepareAsync();
		}
		showNotification("测试", NOTIFICATION_ID, R.drawable.ic_launcher_small, R.drawable.tz_pause_yp, title, defaultTitle);
	}
	
	void showNotification(String ticker,int id,int tickerDrawable,int pause_imageResource,String title,String content){
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);	
		// Registering the same channel id again updates the existing channel, so repeated calls
		// leave one channel.
		notificationManager.createNotificationChannel(new NotificationChannel(PLAY_CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW));
		Notification.Builder builder = new Notification.Builder(this, PLAY_CHANNEL_ID).setSmallIcon(tickerDrawable).setTicker(title).setWhen(System.currentTimeMillis());
		RemoteViews expandedView = new RemoteViews(getPackageName(),R.layout.notification_play);
		expandedView.setTextViewText(R.id.tv_title, title);
		expandedView.setTextViewText(R.id.tv_desc, content);
		expandedView.setImageViewResource(R.id.imageview_notification_play, pause_imageResource);
		// The body opens WelcomeActivity only when the app is not in front; otherwise tapping the
		// body does nothing.
		if (!isAppForeground(this)) {
			PendingIntent pIntent = PendingIntent.getActivity(this, 0, new Intent(this, WelcomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
			expandedView.setOnClickPendingIntent(R.id.layout_notify, pIntent);
		}
		
		Intent intent =new Intent();
		intent.setAction("com.lorlefen.cando.UPDATA_STATUS");
		if(currentUrl != null){
			intent.putExtra("url", currentUrl);
		}
		// Both button intents use request code 0 but different actions, so the system keeps them
		// as separate PendingIntents.
		PendingIntent pendingIntent= PendingIntent.getBroadcast(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
		expandedView.setOnClickPendingIntent(R.id.imageview_notification_play, pendingIntent);
		
		Intent AudioClose =new Intent();
		AudioClose.setAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP");
		if(currentUrl != null){
			AudioClose.putExtra("url", currentUrl);
		}
		PendingIntent pendingIntentClose= PendingIntent.getBroadcast(getBaseContext(), 0, AudioClose, PendingIntent.FLAG_IMMUTABLE);
		expandedView.setOnClickPendingIntent(R.id.imageview_notification_close, pendingIntentClose);
		
		Notification notification = builder.setCustomContentView(expandedView).build();
		// FLAG_NO_CLEAR keeps the notification from being removed by clear-all; notify with the
		// same id replaces the earlier one, so the play and pause icons swap in place.
		notification.flags |= Notification.FLAG_NO_CLEAR;  
		notification.flags |= Notification.FLAG_INSISTENT; 
		notificationManager.notify(id, notification);
	}

	public void stopPlayback() {
		if (mediaPlayer != null) {
			// Errors from stop or reset are ignored, so the notification is still cancelled, the
			// stop broadcast still goes out and the service still stops.
			try {
				mediaPlayer.stop();
				mediaPlayer.reset();
					
			} catch (Exception e) {
			}
		}
		cancelNotification();
		Intent intent = new Intent();
		intent.setAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP");
		if(currentUrl != null){
			intent.putExtra("url", currentUrl);
		}
		sendBroadcast(intent);
		stopSelf();
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		player.reset();
		Intent intent = new Intent();
		// The same pos -1 broadcast on this action is sent when player creation fails in
		// initPlayer, so listeners see both cases alike.
		intent.putExtra("pos", -1L);
		intent.setAction("com.lorlefen.audio_play");
		if(currentUrl != null){
			intent.putExtra("url", currentUrl);
		}
		sendBroadcast(intent);
		if (notificationManager != null)
			notificationManager.cancel(NOTIFICATION_ID);
		stopSelf();
	}

	public void initPlayer() {
		try {
			
			if (mediaPlayer == null) {
				// Created only when missing, but listeners are re-attached on every call, so the
				// player made in onCreate also gets the prepared listener.
				mediaPlayer=new MediaPlayer(this);
				mediaPlayer.setScreenOnWhilePlaying(true);

			}
			mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
			mediaPlayer.setOnCompletionListener(this);
		} catch (Exception e) {
			e.printStackTrace();
			isPlaying = false;
			Toast.makeText(this, "不能播放", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.putExtra("pos", -1L);
			if(currentUrl != null){
				intent.putExtra("url", currentUrl);
			}
			intent.setAction("com.lorlefen.audio_play");
			sendBroadcast(intent);
			stopSelf();
		}
	}

	public  void startProgressTimer(){
		
		if(progressTimer !=null){
			progressTimer.cancel();
			progressTimer=null;
		}
		
		progressTimer=new Timer();
		progressTask=new AudioProgressTask(AudioPlayService.this);
		// Any earlier timer is cancelled first, so only one runs; the task starts at once and
		// repeats every 50 ms, about 20 times a second.
		progressTimer.schedule(progressTask, 0, 50);
	}
	
	@Override
	public void onCreate() {
		mediaPlayer = new MediaPlayer(this);
		//设置播完后监听
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setScreenOnWhilePlaying(true);
		mediaPlayer.setBufferSize(1L);

		receiver=new AudioControlReceiver(this);
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_START");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP");
		filter.addAction("com.lorlefen.audio_play_one");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS");
		filter.addAction("com.lorlefen.cando.AUDIO_SERVICE_PAUSE");
		// Not exported, so only broadcasts from this app reach it, including the notification's
		// play and close actions.
		this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		
		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			// The system passes a null intent when it restarts a sticky service; playback is left
			// untouched.
			return START_STICKY_COMPATIBILITY;
		}
		int flag = intent.getIntExtra("flag", -1);
		String temp = intent.getStringExtra("url");
		this.title = intent.getStringExtra("title");
		living=intent.getIntExtra("isLiving", 0);
		LogUtils.e(living+":"+currentUrl+":"+temp);
		// A new url always wins: it restarts playback and returns before the flag is read, so a
		// first request plays whatever flag it carries. The switch runs only when the url matches
		// the current one; the activity's first flag 1 starts play above, and its later flag 2
		// with the same url reaches case 2.
		if (living == 0) {
			if(currentUrl == null || !PlayUtil.isSameUrl(currentUrl, temp)){
				currentUrl=temp;
				isPlaying = true;
				play(currentUrl);
				return START_STICKY;
			}
		}else{
			if(currentUrl == null || !currentUrl.equals(temp)){
				currentUrl=temp;
				isPlaying = true;
				play(currentUrl);
				return START_STICKY;
			}
		}

		switch (flag) {
		case 1:// 播放
			if (mediaPlayer != null && !isPlaying) {
				mediaPlayer.start();
				isPlaying = true;
			}
			showNotification("示例电台", NOTIFICATION_ID, R.drawable.ic_launcher_small, R.drawable.tz_pause_yp, title, defaultTitle);
			break;
		case 2:// 暂停
			if (isPlaying) {
				pausePlayback();
				showNotification("示例电台", NOTIFICATION_ID, R.drawable.ic_launcher_small, R.drawable.tz_play_yp, title, defaultTitle);
				isPlaying = false;
			}
			break;
		case 3:// seek到指定位置
			int position=intent.getExtras().getInt("progress");
			mediaPlayer.seekTo(position);
			break;
		case 4:
			// isPlaying is cleared before stopPlayback, which also cancels the notification and
			// ends the service.
			isPlaying = false;
			stopPlayback();
			break;
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		if (notificationManager != null)
			notificationManager.cancel(NOTIFICATION_ID);
		if (progressTask != null) {
			progressTask.cancel();
		}
		if (mediaPlayer != null) {
				// stopPlayback broadcasts the stop status before the player is released; the
				// receiver is unregistered last.
				stopPlayback();
			mediaPlayer.release();
			
		}
		unregisterReceiver(receiver);
	}
}

/*
 * Plays a live channel stream with Vitamio and shows the channel's description and comments in
 * tabs below the picture. onCreate runs initPlayer, which binds views, reads the channel from the
 * launching Intent and then either asks the user to confirm a non-Wi-Fi connection or starts
 * playback and loads content details. Player callbacks drive the rest: onPrepared records load
 * time and the video's aspect ratio, onInfo pauses and resumes around buffering, and onError
 * closes the page. Orientation changes swap between a portrait header with tabs and a fullscreen
 * landscape layout, and finishActivity sends a live_cast event with start, end and load times
 * before closing.
 */
package com.jalrirex.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.util.PlayUtil;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.LiveItemStruct;
import com.jalrirex.protollib.model.LiveCast;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.util.ProtoJsonConverter;
import com.jalrirex.task.ContentDetailTask;
import com.jalrirex.view.LoadingView;
import com.jalrirex.view.XCommentPListView;
import com.jalrirex.view.dialog.ExitDialog;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnErrorListener;
import io.vov.vitamio.MediaPlayer.OnInfoListener;
import io.vov.vitamio.MediaPlayer.OnPreparedListener;
import io.vov.vitamio.widget.VideoView;

/**
 * 直播频道播放页
 *
 */
public class VideoZBActivity extends  BaseActivity
		implements  OnErrorListener,OnInfoListener,OnPreparedListener{


	private VideoView videoView;					//视频播放器控件
	private RelativeLayout videoPanel;				//视频播放器容器
	private LinearLayout bottomContainer;
	private FrameLayout contentContainer;
	private RadioGroup tabGroup;
	private View descView;
	private View commentView;
	private TextView keywordsTv;
	private TextView contentTv;
	XCommentPListView commentList;

	private ImageView defaultImage; 				//加载视频时默认背景图
	private ProgressBar loadingProgress; 			//加载内容进度条 
 	private LoadingView loadingView; 				//进度条
 	private RadioButton dianboRadio;
	private ImageView closeIv; 						//关闭按钮
 	private PortraitControls portraitControls;
 	LandscapeTopBar landscapeTopBar;
 	private LandscapeBottomBar landscapeBottomBar;
 	private long startTime;

	/**
	 * Stays null until onPrepared or initHeaderViews builds it; onResume only forces portrait
	 * orientation once it exists.
	 */
	private RelativeLayout.LayoutParams portraitParams = null; //竖屏布局参数
	private RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);


	/**
	 * Receives message 990 and the delayed message 991 that showControls posts; hideControls
	 * cancels pending 990 messages.
	 */
	public Handler handler = new VideoZBHandler(this);

	AudioManager audioManager;  //音量管理
	/**
	 * Set when onInfo pauses a playing stream at buffering start, so buffering end resumes it
	 * again.
	 */
	private boolean wasBuffering; 		//视频是否缓冲过

	ContentStruct content;
	String catId,conId;
	String title;
	boolean isTopic;
	String playBillId;

	LiveItemStruct liveItem = null;

	int currentVolume;  		//系统当前音量
	/**
	 * Replaced in onPrepared by the real height divided by width, e.g. 720/1280 = 0.5625.
	 */
	float aspectRatio = 0.75f; 	//视频高、宽比, 默认为3:4
	/**
	 * True while showControls has made the control bars visible, false after hideControls.
	 */
	boolean isFullscreen = false; 	//控制栏是否显示

	String playUrl = "";

	private int maxVolume = 0; 			//最大音量

	String defaultUrl = "";
	String[] sourceTypes = new String[]{"zx","pl"};
	/**
	 * Picks the second entry of sourceTypes, "pl".
	 */
	String defaultType = sourceTypes[1];

	String streamStart = "";
	private String streamEnd = "";
	private String wsStreamTimeABSEnd = "";
	/**
	 * Seconds on the server clock: local epoch seconds plus the cached server offset, compared
	 * with liveItem.timeout before playing.
	 */
	long nowTime = 0 ;
	boolean hasPlayed = false;

	//属性上报
	private String playStartTime = "";
	private String playEndTime = "";
	private String videoLength = "0s";
	private String loadingLength = "0s";
	ExitDialog exitDialog;

	
	/**
	 * 初始化播放器
	 */
	private void initPlayer(){
		// Stops here without binding any views when the Vitamio native libraries are not ready.
		if (!LibsChecker.checkVitamioLibs(this))
			return;
		context = this;
		label = "直播播放页面";
		
		initViews();
		initData();
		checkWifiAndPlay();

	}

	/**
	 * 开始播放
	 * @param url
	 */
	private void startPlay(String url) {
		 LogUtils.d("直播地址："+url);
		 // Load timing starts here; onPrepared subtracts this value to compute loadingLength.
		 startTime = ServerTimeStore.getServerTime();
		 videoView.setVideoURI(Uri.parse(url));
	}
	
	final void reportLiveCast(){
		// Runs from finishActivity; the event is sent only when ObjTool.isNotNull accepts
		// playStartTime, which onPrepared fills once the stream has prepared.
		playEndTime = ServerTimeStore.getServerTime() + "";
		if(ObjTool.isNotNull(playStartTime)){
			String castType = "tv";
			// Cast type falls back to "tv" when there is no live item or it carries no tvorfm
			// value.
			if(ObjTool.isNotNull(liveItem) && ObjTool.isNotNull(liveItem.tvorfm)){
				castType = liveItem.tvorfm;
			}
			LiveCast lcast = new LiveCast();
			lcast.setCast_channel(title);
			lcast.setCast_channel_id(conId);
			lcast.setCast_type(castType);
			// Both timestamps keep just their first ten characters before being reported.
			lcast.setEnd_time(playEndTime.substring(0,10));
			lcast.setStart_time(playStartTime.substring(0,10));
			lcast.setVideo_length(videoLength);
			lcast.setLoading_length(loadingLength);
			EventTracker.getInstance().onEvent(context, label + "_"+title, "live_cast", ProtoJsonConverter.toJson(lcast));
		}
	}
	
	
	private void updateThumbnail() {
		if(ObjTool.isNotNull(liveItem)){
			// TV channels hide the loading view; other live items hide the progress bar and show
			// thumb_mob as a still image; with no live item the loading view is hidden.
			if("tv".equals(liveItem.tvorfm)){
				loadingView.setVisibility(View.GONE);
			} else {
				loadingProgress.setVisibility(View.GONE);
				CustomApplication.instance.getImageLoader().displayImage(liveItem.thumb_mob, defaultImage, CustomApplication.videoDisplayOptions,CustomApplication.appState);
			}
		} else {
			loadingView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 暂停视频播放
	 */
	private void pausePlayer() {
		if (videoView != null)
			videoView.pause();
	}


	/**
	 * 恢复视频播放
	 */
	private void resumePlayer() {
		if (videoView != null) {
			videoView.start();
		}
	}

	/**
	 * 视频是否正在播放
	 * @return true为正在播放
	 */
	private boolean isPlaying() {
		if (videoView != null)
			return videoView.isPlaying();
		return false;
	}


	/**
	 * 显示控制栏
	 */
	final void showControls() {
		// Called from the touch listeners; shows the bar set for the requested orientation and
		// refreshes the volume slider and clock.
		isFullscreen = true;
		syncVolume();
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			landscapeTopBar.container.setVisibility(View.VISIBLE);
			landscapeBottomBar.container.setVisibility(View.VISIBLE);
			
			landscapeTopBar.sysTimeTv.setText(StringTool.getSystemTime());
			portraitControls.container.setVisibility(View.GONE);
		} else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
			portraitControls.container.setVisibility(View.VISIBLE);
		}
		handler.sendEmptyMessage(990);
		// Removing any pending 991 before re-posting it restarts the three-second delay on each
		// call instead of stacking messages.
		handler.removeMessages(991);
		handler.sendEmptyMessageDelayed(991, 3000);
	}

	/**
	 * 同步音量
	 */
	private void syncVolume() {
		// Reads the music stream volume so the landscape slider matches volume changes made with
		// hardware keys.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		landscapeBottomBar.voiceSeekBar.setProgress(currentVolume);
		landscapeBottomBar.voiceSeekBar.setMax(maxVolume);
	}

	/**
	 * 隐藏控制栏
	 */
	final void hideControls() {
		isFullscreen = false;
		handler.removeMessages(990);
		
		landscapeTopBar.container.setVisibility(View.GONE);
		landscapeBottomBar.container.setVisibility(View.GONE);
		portraitControls.container.setVisibility(View.GONE);
	}

	/**
	 * 显示视频描述
	 */
	final void showDescription(){
		// Clears whichever tab view is attached, then attaches the description view filled from
		// content.
		contentContainer.removeAllViews();
		keywordsTv.setText(content.getTitle());
		contentTv.setText(content.getDescription());
		contentContainer.addView(descView);
	}
	
	/**
	 * 显示评论
	 */
	final void showComments(){
		contentContainer.removeAllViews();
		contentContainer.addView(commentView);
		// The comment list is initialised only while it holds no content, so switching back to
		// this tab keeps the loaded comments.
		if(!ObjTool.isNotNull(commentList.getConList())){
			commentList.initCatID(catId, conId,title,isTopic,
					"直播播放页面");
		}
	}
	
	@Override
	public void initViews() {
		bottomContainer = (LinearLayout) findViewById(R.id.con_btm_container);
		contentContainer = (FrameLayout) findViewById(R.id.content_container);
		tabGroup = (RadioGroup) findViewById(R.id.tab_rg);
		videoView = (VideoView) findViewById(R.id.videoview);
 		
		loadingView = (LoadingView) findViewById(R.id.video_pb);
		closeIv = (ImageView) findViewById(R.id.close_iv);
		videoPanel = (RelativeLayout) findViewById(R.id.video_panel_container);
 		defaultImage = (ImageView) findViewById(R.id.def_gb_image);
 		loadingProgress = (ProgressBar) findViewById(R.id.pBar);
 		//竖屏控制栏初始化
		portraitControls = new PortraitControls(this);
		portraitControls.container = (RelativeLayout) findViewById(R.id.z_p_b_container);
		portraitControls.shareIv = (ImageView) findViewById(R.id.z_p_b_share_iv);
		portraitControls.zoomInIv = (ImageView) findViewById(R.id.z_p_zoomin_iv);
		portraitControls.airplayIv = (ImageView) findViewById(R.id.z_p_airplay_iv);
		// The airplay button gets a click listener in initData but is hidden here.
		portraitControls.airplayIv.setVisibility(View.GONE);
		//横屏顶部栏初始化
		landscapeTopBar = new LandscapeTopBar(this);
		landscapeTopBar.container = (RelativeLayout) findViewById(R.id.z_l_t_container);
		landscapeTopBar.videoNameTv = (TextView) findViewById(R.id.z_l_v_name_iv);
		landscapeTopBar.sysTimeTv = (TextView) findViewById(R.id.z_l_sys_time_tv);
		//横屏底部栏初始化
		landscapeBottomBar = new LandscapeBottomBar(this);
		landscapeBottomBar.container = (RelativeLayout) findViewById(R.id.z_l_b_container);
		landscapeBottomBar.shareIv = (ImageView) findViewById(R.id.z_l_b_share_iv);
		landscapeBottomBar.zoomOutIv = (ImageView) findViewById(R.id.z_l_b_zoomout_iv);
		landscapeBottomBar.voiceSeekBar = (SeekBar) findViewById(R.id.z_l_b_voice_seekbar);
 		//视频描述
		descView = LayoutInflater.from(context).inflate(
				R.layout.view_vp_detail_zb, null);
		keywordsTv = (TextView) descView.findViewById(R.id.keywords_tv);
		contentTv = (TextView) descView.findViewById(R.id.content_tv);
		//视频评论
		commentView = LayoutInflater.from(context).inflate(
				R.layout.view_vp_comlist, null);
		commentList = (XCommentPListView) commentView.findViewById(R.id.com_lv);

	}

	@Override
	public void initData() {
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		isTopic = getIntent().getBooleanExtra("isTopic0", false);
		streamStart = getIntent().getStringExtra("android_url_hf");
		wsStreamTimeABSEnd = getIntent().getStringExtra("wsStreamTimeABS");
		streamEnd = getIntent().getStringExtra("wsStreamTimeABSEnd");
		playBillId = getIntent().getStringExtra("playBillID");
		title = getIntent().getStringExtra("title");
		
		liveItem = (LiveItemStruct)getIntent().getSerializableExtra("liStruct");
		// Stored in seconds so it can be compared directly with liveItem.timeout in
		// checkWifiAndPlay.
		nowTime = System.currentTimeMillis() / 1000 + ServerTimeStore.getCachedTimeDiff();
		
		if(ObjTool.isNotNull(liveItem)){
			playUrl = liveItem.android_url;
		}
		
		// Either ID is enough to set up the player; with both missing the page reports the error
		// and closes.
		if(ObjTool.isNotNull(catId) || ObjTool.isNotNull(conId)){
			// Initial 4:3 panel sized from screen width, e.g. 1080 wide gives 1080*3/4 = 810 high,
			// until the real ratio is known.
			RelativeLayout.LayoutParams pamas = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context),
					PhoneUtil.getDMWidth(context)*3/4);
			pamas.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			pamas.addRule(RelativeLayout.CENTER_HORIZONTAL);
			videoPanel.setLayoutParams(pamas);
			videoView.setVideoQuality(16);
			loadingView.setVisibility(View.VISIBLE); // 直播显示loading
			videoView.setOnPreparedListener(this);
			videoView.setOnErrorListener(this);
			videoView.setBufferSize(3);
			closeIv.setOnClickListener(clickListener);
			// The info listener that handles buffering is registered only on API 14 and above.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				videoView.setOnInfoListener(this);
			}
			
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			
			portraitControls.shareIv.setOnClickListener(clickListener);
			portraitControls.zoomInIv.setOnClickListener(clickListener);
			portraitControls.airplayIv.setOnClickListener(clickListener);
			// The touch listener lets taps on the portrait bar drive the playback controls.
			portraitControls.container.setOnTouchListener(new PortraitControlsTouchListener(this)); //解决播放控制事件
			
			landscapeBottomBar.shareIv.setOnClickListener(clickListener);
			landscapeBottomBar.zoomOutIv.setOnClickListener(clickListener);
			
			syncVolume();
			landscapeBottomBar.voiceSeekBar.setOnSeekBarChangeListener(seekListener);
			landscapeBottomBar.container.setOnTouchListener(new LandscapeBottomBarTouchListener(this)); //解决滑动控制事件
			
			dianboRadio = (RadioButton)findViewById(R.id.rd_dianbo);
			// The on-demand tab button is hidden here but keeps its click listener.
			dianboRadio.setVisibility(View.GONE);
			dianboRadio.setOnClickListener(new DianboClickListener(this));
			tabGroup.setOnCheckedChangeListener(new VideoZBTabCheckedChangeListener(this));
		} else {
			AppTool.tsMsg(context, "栏目ID或内容ID为空");
			finishActivity();
		}
	}

	OnClickListener clickListener = new VideoZBClickListener(this);

	
	private OnSeekBarChangeListener seekListener = new VolumeSeekBarChangeListener(this);

	void playVideo(String _url){

		// hasPlayed records that a stream was started; an empty address closes the page instead.
		if(ObjTool.isNotNull(_url)){
			hasPlayed = true;
			startPlay(_url);
		} else {
			AppTool.tsMsg(context, "影片地址为空");
			finishActivity();
		}
	}

	void initHeaderViews(){
		// Leaves fullscreen and resizes the panel to screen width by aspectRatio, e.g. 1080 ×
		// 0.5625 gives 607 pixels high.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_ORIGIN, 0);
		portraitParams = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context),
				(int)(PhoneUtil.getDMWidth(context) * aspectRatio));
		portraitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		videoPanel.setLayoutParams(portraitParams);
		videoView.setVideoLayout(1, 0);
	}
	@Override
	protected void finishActivity() {
		// The viewing event is reported before the base class closes the page, while title and
		// conId are still set.
		reportLiveCast();
		super.finishActivity();
	}

	void setFullscreenLayout(){
		// Fills the parent with the video panel and hides any visible controls.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		videoView.setVideoLayout(1, 0);
		videoPanel.setLayoutParams(fullParams);
		hideControls();
	}

	/**
	 * 全屏布局
	 */
	void enterLandscape(){
		setFullscreenLayout();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The tab area below the video is hidden so the panel covers the screen.
		bottomContainer.setVisibility(View.GONE);
		portraitControls.container.setVisibility(View.GONE);
		//显示横屏顶部栏
    	landscapeTopBar.container.setVisibility(View.VISIBLE);
    	landscapeBottomBar.container.setVisibility(View.VISIBLE);
	}

	/**
	 * 竖屏布局	
	 */
	void enterPortrait(){
		// Rebuilds the portrait panel size from the current aspectRatio, then restores the
		// portrait bar and the tab area.
		initHeaderViews();
		portraitControls.container.setVisibility(View.VISIBLE);
		//隐藏横屏顶部栏
		landscapeTopBar.container.setVisibility(View.GONE);
    	landscapeBottomBar.container.setVisibility(View.GONE);
		bottomContainer.setVisibility(View.VISIBLE);
	}
	/**
	 * 检查wifi并播放
	 */
	void checkWifiAndPlay(){
		// Off Wi-Fi, playback waits for the user's answer in the dialog handled by
		// WifiDialogCallBack.
		if(!PhoneUtil.isWifi(context)){
				exitDialog = new ExitDialog(context,
						R.style.MyDialog,
						new WifiDialogCallBack(this),
						"当前不是wifi网络，是否继续？");
				exitDialog.show();
		} else {
			// The stream is played only if the live item has not passed its timeout on the server
			// clock.
			if(ObjTool.isNotNull(liveItem) && nowTime < liveItem.timeout){
				playVideo(playUrl);
			}
			// Content details load even when the stream is past its timeout.
			new ContentDetailTask(contentCallback).execute(catId, conId);
		}
	}

	NetCallBack contentCallback = new VideoZBContentCallBack(this);

	NetCallBack wifiCallback = new VideoZBWifiCallBack(this);

	NetCallBack commentCallback = new VideoZBCommentCallBack(this);


	@Override
	protected void onPause() {
		if (videoView != null)
			videoView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		PlayUtil.onActivityResume(this);

		// Forces portrait orientation only once portraitParams exists, then resumes and restarts
		// the player paused in onPause.
		if (portraitParams != null)
			this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (videoView != null) {
			videoView.resume();
			videoView.start();
		}
		super.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration conf){
		super.onConfigurationChanged(conf);
	        // Controls are hidden first so each layout starts with no bars left over from the
	        // other orientation.
	        if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	        	hideControls();
	        	enterLandscape();
	        } else {
	        	hideControls();
	        	enterPortrait();
	        }
 	}

	@Override
	protected void onCreate(Bundle bis) {
		super.onCreate(bis);
		// Keeps the screen on and lets the player show above the lock screen during playback.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.act_video_play_zb);
		initPlayer();
		// Value 2 is Configuration.ORIENTATION_LANDSCAPE; starting in landscape hides the tab area
		// and makes the panel fill the screen.
		if(this.getResources().getConfiguration().orientation==2){
	        findViewById(R.id.con_btm_container).setVisibility(View.GONE);
	        findViewById(R.id.video_panel_container).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT));
	    }
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops playback after the base class has handled destruction.
		if (videoView != null) {
			videoView.stopPlayback();
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Every error code, known or not, shows the codes and closes the page.
		switch (what) {
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			AppTool.tsMsg(context, "播放视频失败,错误码("+ what + "," + extra + ")");
			 finishActivity();
			break;
		default:
			AppTool.tsMsg(context, "播放视频失败,错误码("+ what + "," + extra + ")");
			finishActivity();
			break;
		}
		// Returning true marks the error as handled, so the player does not also report
		// completion.
		return true;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			// A playing stream is paused while buffering so it can be resumed cleanly when
			// buffering ends.
			if (isPlaying()) {
				pausePlayer();
				wasBuffering = true;
			}
			LogUtils.d("setOnInfoListener----缓存开始");
			loadingView.setVisibility(View.VISIBLE);
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			LogUtils.d("setOnInfoListener----缓存完成");
			if (wasBuffering) {
				resumePlayer();
			}
			updateThumbnail();
			break;
		}
		return true;
	}


	@Override
	public void onPrepared(MediaPlayer mp) {
		playStartTime = ServerTimeStore.getServerTime() + "";
		// Whole seconds spent loading, e.g. 2500 ms gives "2s".
		loadingLength = (ServerTimeStore.getServerTime() - startTime) / 1000 + "s";
		// Height over width, used by initHeaderViews to size the portrait panel.
		aspectRatio = (float) mp.getVideoHeight() / (float) mp.getVideoWidth();
		portraitParams = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context),
				(int) (PhoneUtil.getDMWidth(context) * aspectRatio));
		// Touch handling on the video starts only after the stream is prepared.
		videoView.setOnTouchListener(new VideoViewTouchListener(this));
		updateThumbnail();
	}
}

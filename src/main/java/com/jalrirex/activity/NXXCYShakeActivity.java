/*
 * Runs the shake screen for one room, whose id comes from the roomId intent extra; without it the
 * activity closes at once. Setup builds the popups, finds the views, creates the shake detector
 * with XCYShakeCallback as listener, and requests notices and room details. Each resume then
 * requests the gold balance. initHeaderViews plays the shake sound, animates and posts
 * XCYShakeRunnable after 1900 ms; stopShake resets the animation and registers the detector again.
 * Sounds share one MediaPlayer field guarded by musicPlaying, and every show method sets
 * popupShowing.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.app.Service;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.activity.home.HomeActivity;
import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.model.Notice;
import com.jalrirex.model.RoomInfo;
import com.jalrirex.model.TvSound;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.RoomDetailTask;
import com.jalrirex.task.RoomInfoTask;
import com.jalrirex.task.UserInfoTask;
import com.jalrirex.view.popupwindow.PopupWindowEditor;
import com.jalrirex.view.popupwindow.PopupWindowOneButton;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.jalrirex.view.popupwindow.PopupWindowTwoButtonIcon;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.IOException;
import java.util.List;

public class NXXCYShakeActivity extends BaseActivity implements android.view.View.OnClickListener {
	float clickX, clickY;
	Vibrator vibrator ;
	ShakeDetector shakeSensor = null;
	private AnimationDrawable shakeAnimation;
	private ImageView shakeImage = null;
	private PopupWindowTwoButton twoButtonPopup = null;
	private PopupWindowTwoButton twoButtonPopupAlt = null;
	private PopupWindowOneButton oneButtonPopup = null;
	private PopupWindowTwoButtonIcon iconPopup = null;
	private PopupWindowEditor editorPopup = null;
	boolean popupShowing = false;
	UserInfo userInfo = null;
	long goldCount = 0l;
	private MediaPlayer mediaPlayer=null;		
	boolean musicPlaying = false;
	TextView goldText = null;
	private ImageView awardIcon = null;		
    private ImageView chargeIcon = null;	
	TextView noticeText = null;
	List<Notice> notices = null;
	boolean resumed = false;
	boolean shakeEnabled = true;
	ImageView shakeBgImage = null;
	TextView userNameText = null;
	TextView costText = null;
	private TextView roomRulesText = null;
	TextView roomNameText = null;
	//跳转到房间 ，房间号码
	String roomId = "";
	//房间信息
	RoomInfo roomInfo = null;
	ImageView headPortraitImage = null;
	ImageView maskImage = null;
	LinearLayout noticeLayout = null;
	String soundPath = null; 
	//房间口令，摇奖时带上
	String roomPassword = "";
	
	MessageHandlerBase soundCallback = new XCYShakeHandler(this,this);

	/**
	 * Returns the path of the first TvSound whose fsd id equals needle, made absolute under the
	 * room's sound folder; with roomId "12" the folder is /cdtv_mobile/cwzx/sound/12/. Returns
	 * null when the list fails ObjTool.isNotNull or no item matches.
	 */
	String findSoundPath(String needle, List<TvSound> list) {
		String result = null;
		if (ObjTool.isNotNull(list)) {
			for (TvSound item : list) {
				if (item.getFsd_id().equals(needle)) {
					result = item.getFsd_path();
					break;
				}
			}
			if (null != result) {
				result = FileTool.getAbsoluteFilePath(
						result,
						"/cdtv_mobile/cwzx/sound/" + roomId + "/");
			}
		}
		return result;
	}

	/**
	 * Does nothing while musicPlaying is set, so this call never cuts off a sound already running;
	 * the flag is set on a successful start and cleared if start throws IllegalStateException.
	 */
	void playRawSound(int resId) {
		if (!musicPlaying) {
			mediaPlayer = MediaPlayer.create(this,resId);
			mediaPlayer.setOnCompletionListener(new EnterSoundEndListener(this));
			try {
				mediaPlayer.start();
				musicPlaying = true;
			} catch (IllegalStateException e) {
				logError( e, context);
				LogUtils.e(context.getClass().getName() + ":playMusic()"
						+ e.getMessage());
				musicPlaying = false;
			}

		}
	}

	/**
	 * Uses the same guard as playRawSound, but the player loads the file at path and prepares it
	 * synchronously before start. An unreadable source raises IOException, which leaves
	 * musicPlaying false. The end of playback is reported to ResultSoundEndListener rather than
	 * EnterSoundEndListener.
	 */
	final void playSoundFile(String path) {
		if (!musicPlaying) {
			try {
				mediaPlayer=new MediaPlayer();	
				mediaPlayer.setDataSource(path);
				mediaPlayer.setOnCompletionListener(new ResultSoundEndListener(this));						
				mediaPlayer.prepare();
				mediaPlayer.start();
				musicPlaying = true;
			} catch (IllegalStateException e) {
				logError( e, context);
				musicPlaying = false;
				LogUtils.e(context.getClass().getName()
						+ ":playMusic(String path)" + e.getMessage());
			} catch (IOException e) {
				logError( e, context);
				musicPlaying = false;
				LogUtils.e(context.getClass().getName()
						+ ":playMusic(String path)" + e.getMessage());
			}

		}
	}

	/**
	 * context is set first because each popup constructor takes it cast to Activity; every popup
	 * except the editor is created here, and the editor is created lazily in showEditorPopup.
	 */
	private void initPopups() {
		context = this;
		label = context.getResources().getString(R.string.NXXCYShakeActivity);
		twoButtonPopup = new PopupWindowTwoButton((Activity) context,new ShakeAwardRetryPopupListener(this));
		twoButtonPopupAlt = new PopupWindowTwoButton((Activity) context, new ShakeExitPopupListener(this));
		iconPopup = new PopupWindowTwoButtonIcon((Activity) context, new ShakeAwardPopupListener(this));
		oneButtonPopup = new PopupWindowOneButton((Activity) context,new ShakePopupDismissListener(this));
		initViews();
		initData();
	}

	private void loadNotices(){
		new RoomInfoTask(new NoticeListCallback(this)).execute(roomId,UserSession.getOpAuth());
	}

	private void loadRoomInfo(){
		new RoomDetailTask(new ShakeRoomCallback(this)).execute(UserSession.getOpAuth(), roomId);
	}

	private void loadGoldBalance(){
		// Only a logged-in user triggers the user-info request, answered by UserInfoCallback3;
		// guests get a login prompt instead.
		if (UserSession.isLoggedIn()) {
				new UserInfoTask(new UserInfoCallback3(this)).execute(UserSession.getOpAuth(), "0");
		} else {
			AppTool.tlMsg(context, "亲，要登录才能玩哦！");
		}
	}
	
	/**
	 * Brings the animation back to its first frame and calls register on the detector again.
	 */
	final void stopShake(){
		shakeAnimation.stop();
		shakeAnimation.selectDrawable(0);
		shakeSensor.register();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		vibrator =(Vibrator)getApplication().getSystemService(Service.VIBRATOR_SERVICE);
		shakeImage = (ImageView) findViewById(R.id.shake_imageView);
		goldText = (TextView) findViewById(R.id.textView_my_gold);
		roomRulesText = (TextView) findViewById(R.id.room_rules);
		noticeText = (TextView) findViewById(R.id.notice);
		userNameText = (TextView) findViewById(R.id.user_name);
		costText = (TextView) findViewById(R.id.cost_orange);
		shakeBgImage = (ImageView) findViewById(R.id.shake_bg);
		headPortraitImage = (ImageView)findViewById(R.id.headPortrait);
		roomNameText = (TextView)findViewById(R.id.room_name);
		maskImage = (ImageView)findViewById(R.id.image_m);
		noticeLayout = (LinearLayout)findViewById(R.id.linearLayout_noice);
		awardIcon = (ImageView)findViewById(R.id.wdjp);
		chargeIcon = (ImageView)findViewById(R.id.czg);		
		// 加载动画
		shakeAnimation = (AnimationDrawable) shakeImage.getDrawable();
		shakeAnimation.stop();
		shakeAnimation.selectDrawable(0);
		// 初始化振动监听
		shakeSensor = new ShakeDetector(this);
		shakeSensor.setShakeListener(new XCYShakeCallback(this));
		roomRulesText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		chargeIcon.setOnClickListener(this);
		awardIcon.setOnClickListener(this);
		roomRulesText.setOnClickListener(this);
	}

	protected void showTwoButtonPopup(Spanned title, Spanned message,String lText, String rText) {
		twoButtonPopup.initData(title, message, lText, rText);
		twoButtonPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0,0);
		popupShowing = true;
	}
	
	protected void showOneButtonPopup(Spanned title, String bText){
		oneButtonPopup.initData(title, "", bText);
		oneButtonPopup.showAtLocation((View) findViewById(R.id.headRl),Gravity.CENTER, 0, 0);
		popupShowing = true;
	}

	/**
	 * The editor popup is created on first use and reused after that; input-method-needed plus
	 * adjust-resize lets the soft keyboard open and the window shrink to keep the field visible.
	 */
	protected void showEditorPopup(Spanned message,String hint, String defaultText ){
		if(!ObjTool.isNotNull(editorPopup)){
			editorPopup = new PopupWindowEditor((Activity) context, new ShakeVerifyPopupListener(this));
		}
		editorPopup.initData(message,hint, defaultText );
		 // 关键在下面的两个函数，  
    	 editorPopup.setInputMethodMode(PopupWindowEditor.INPUT_METHOD_NEEDED);  
    	 //使监听软件盘可点击  
    	 editorPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); 
		editorPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0,0);
		popupShowing = true;
	}
	
	/**
	 * Shares iconPopup with showIconPopupAlt, which uses the initData overload without an image
	 * URL.
	 */
	protected void showIconPopup(String imageUrl, Spanned message, String lText, String rText ) {
		iconPopup.initData(imageUrl, message, lText, rText);
		iconPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0,0);
		popupShowing = true;
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("摇一摇");
		// Both requests use the roomId read in onCreate, which is already set because initPopups
		// only runs when it passes ObjTool.isNotNull.
		loadNotices();
		loadRoomInfo();
	}
	
	
	protected void showTwoButtonAltPopup(Spanned title, Spanned message, String lText, String rText) {
		twoButtonPopupAlt.initData(title, message, lText, rText);
		twoButtonPopupAlt.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0,0);
		popupShowing = true;
	}
	
	protected void showIconPopupAlt(Spanned message,  String lText, String rText) {
		iconPopup.initData( message,lText, rText);
		iconPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0,0);
		popupShowing = true;
	}

	/**
	 * The Handler is created on the calling thread, so XCYShakeRunnable runs on that thread's
	 * looper; when this is called from the UI thread, it runs there.
	 */
	public void initHeaderViews() {
		playRawSound(R.raw.shake);
		shakeAnimation.start();
		new Handler().postDelayed(new XCYShakeRunnable(this),1900);
		
	}
	
	@Override
	protected void finishActivity(){
		TranTool.toActClearTop(context, HomeActivity.class);
		
	}

	/**
	 * Has the signature Android uses for layout onClick handlers; it finishes without the
	 * HomeActivity redirect used for the back key.
	 */
	public void shake_activity_back(View v){
		finish();
	}

	public void linshi(View v){
		initHeaderViews();
	}

	@Override
	public void onClick(View v) {
		// The rules case does nothing until room details have loaded into roomInfo; once they
		// have, its fc_info text goes to NXFJGZActivity under the key "info".
		switch(v.getId()){
			case R.id.czg:
				TranTool.toActClearTop(context, NXCZGActivity.class);
				break;
			case R.id.wdjp:
				//我的奖品
				TranTool.toAct(context, NXUserAwardActivity.class);
				break;
			case R.id.room_rules:
				//房间规则
				if(ObjTool.isNotNull(roomInfo)){
					Bundle bundle=new Bundle();
					bundle.putString("info",roomInfo.fc_info);
					TranTool.toAct(context, NXFJGZActivity.class,bundle);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.clh_yyy_activity);
			// A roomId that fails ObjTool.isNotNull closes the activity before any popup, view or
			// task is set up.
			roomId = this.getIntent().getStringExtra("roomId");
			if(ObjTool.isNotNull(roomId)){
				initPopups();
			}else{
				this.finish();
			}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shakeSensor stays null when onCreate closed the screen for a missing roomId, because
		// initViews never ran.
		if (null != shakeSensor) {
			shakeSensor.unregister();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back triggers finishActivity; super.onKeyDown is never called, and false is returned for
		// every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
		}
		return false;
	}
		
	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		// The gold balance is requested again on every resume, not only on the first display.
		loadGoldBalance();
	}

}

/*
 * Runs a shake game screen. startShake plays a sound, runs a frame animation and hands off to
 * ShakeActionTask after 1.9 seconds, and stopShake resets the animation and re-registers the
 * ShakeDetector. onCreate builds the popups, views and header through initPopups, posts
 * refreshTask after 500 ms and requests channel data through TvFmTask. The popup helpers show
 * dialogs centred over the header only while activityVisible is true; onPause clears that flag and
 * onResume sets it. onResume also fetches user info when logged in, and tap handlers open the
 * award, rank, prize and rules screens or toggle the channel popup.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.app.Service;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.model.Notice;
import com.jalrirex.model.TvInfo;
import com.jalrirex.model.TvSound;
import com.jalrirex.model.TvSoundInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.CategoryListTask2;
import com.jalrirex.task.TvFmTask;
import com.jalrirex.task.UserInfoTask;
import com.jalrirex.view.popupwindow.PopupWindowAnimation;
import com.jalrirex.view.popupwindow.PopupWindowLists;
import com.jalrirex.view.popupwindow.PopupWindowOneButton;
import com.jalrirex.view.popupwindow.PopupWindowTvFm;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.jalrirex.view.popupwindow.PopupWindowTwoButtonIcon;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.IOException;
import java.util.List;

/**
 * 摇一摇
 */
public class NXShakeActivity extends BaseActivity implements View.OnClickListener {

    Vibrator vibrator;
    private AnimationDrawable shakeAnimation;
    /**
     * 震动检测管理
     */
    ShakeDetector shakeManager = null;
    
    
    private ImageView shakeImage = null;
    
    TvInfo tvInfo = null;
    
    String tvId = null;
    
    /**
     * 弹框
     */
    private PopupWindowTwoButton twoButtonPopup = null;
	PopupWindowAnimation animationPopup = null;
	private PopupWindowOneButton oneButtonPopup = null;
	private PopupWindowTwoButtonIcon twoButtonIconPopup = null;
	private PopupWindowLists listsPopup = null;
	/**
	 * 弹窗是否显示
	 */
	boolean popupShowing = false;
	
	float touchX;
    float touchY;
    
    /**
     * 用户信息
     */
    UserInfo userInfo = null;
    
    long lastShakeTime = 0 ;
    
    private MediaPlayer mediaPlayer = null;
    /**
     * Gates both play methods: while this is true, new sound requests are ignored.
     */
    boolean musicPlaying = false;
    
    TextView myGoldTv = null;
    private ImageView bgTvImage = null;
    private ImageView bgVImage = null;
    private TextView headTitleTv = null;
    
    TvSoundInfo tvSoundInfo = null;
    
    private TextView tvNameTv = null;
    private TextView checkTv = null;
    private ImageView jplmImage = null;
    private ImageView wdjpImage = null;
    private ImageView phbImage = null;
    
    String notice = "";
    TextView noticeTv = null;
    List<Notice> noticeList = null;
    
    PopupWindowTvFm tvFmPopup = null;
    
    boolean resumed = false;
    
    boolean shakeEnabled = true;
    
    /**
     * Checked by every show*Popup helper; it is false between onPause and onResume.
     */
    private boolean activityVisible = true;
    
    private String pageTitle;

	MessageHandlerBase handler = new SoundHandler(this, this);
	
	private Runnable refreshTask = new ShakeRefreshTask(this);
    
    /**
     * 查找音效地址
     * 
     * @param fsdId
     * @param sounds
     * @return
     */
    String findSoundPath(String fsdId, List<TvSound> sounds) {
	// Returns the path of the first sound whose fsd_id matches, resolved under a per-channel
	// folder named by tvInfo's fc_id. No match or an empty list gives null. tvInfo must be
	// non-null whenever a match is found.
	String path = null;
	if (ObjTool.isNotNull(sounds)) {
	    for (TvSound sound : sounds) {
		// equals is called on each sound's id, so a sound with a null id throws
		// NullPointerException.
		if (sound.getFsd_id().equals(fsdId)) {
		    path = sound.getFsd_path();
		    break;
		}
	    }
	}
	if (path != null) {
	    path = FileTool.getAbsoluteFilePath(path, "/cdtv_mobile/cwzx/sound/"
		    + tvInfo.getFc_id() + "/");
	}
	return path;
    }

    void playRawSound(int soundRes){
		// Plays only when nothing is playing. The flag is set after start() and reset here only on
		// failure, so the next sound waits until the flag is cleared elsewhere.
		if (musicPlaying == false) {
	    	// MediaPlayer.create returns an already prepared player, so start can follow directly.
	    	mediaPlayer = MediaPlayer.create(this, soundRes);
			mediaPlayer.setOnCompletionListener(new ShakeMusicCompleteListener(this));
			try {
			    mediaPlayer.start();
			    musicPlaying = true;
			} catch (IllegalStateException e) {
			    logError(e, context);
			    LogUtils.e(context.getClass().getName()+ ":playMusic()"+e.getMessage());
			    musicPlaying = false;
			}
	    }
    }
    /**
     * 播放声音文件
     * @param path 声音文件路径
     */
    final void playSoundFile(String path){
    	if (musicPlaying == false) {
		    try {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setDataSource(path);
				mediaPlayer.setOnCompletionListener(new ShakeSoundCompleteListener(this));
				// prepare() is synchronous and blocks this thread until the file is ready.
				// setDataSource and prepare throw IOException for a missing or unreadable file,
				// which leaves musicPlaying false.
				mediaPlayer.prepare() ;
			    mediaPlayer.start();
			    musicPlaying = true;
			} catch (IllegalStateException e) {
			    logError(e, context);
			    musicPlaying = false;
			    LogUtils.e(context.getClass().getName()+ ":playMusic(String path)"+e.getMessage());
			} catch (IOException e) {
				logError(e, context);
		    musicPlaying = false;
		    LogUtils.e(context.getClass().getName()+ ":playMusic(String path)"+e.getMessage());
			}
	    }
    }
    
    /**
     * 切换频道
     */
    final void showTvFmPopup(){
    	// A new popup is built on each call, replacing any earlier one. INPUT_METHOD_NEEDED with
    	// SOFT_INPUT_ADJUST_RESIZE lets the keyboard open and resizes the content around it.
    	tvFmPopup = new PopupWindowTvFm((Activity)context,new ChannelPickListener(this));
    	tvFmPopup.setInputMethodMode(PopupWindowTvFm.INPUT_METHOD_NEEDED);
    	tvFmPopup.setSoftInputMode( android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
    	tvFmPopup.showAsDropDown(findViewById(R.id.textView_check_tv));   
    }
    
    
    /**
     * 初始化弹窗
     */
    private void initPopups() {
    	// context, pageTitle and label are set before the popups and views because those use them.
    	context = this;
    	pageTitle = getIntent().getStringExtra("title");
    	label = pageTitle;
    	twoButtonPopup = new PopupWindowTwoButton((Activity) context,
		new ShakePopupResultListener(this));
		twoButtonIconPopup = new PopupWindowTwoButtonIcon((Activity) context, new ShakePopupAwardListener(this));
		oneButtonPopup = new PopupWindowOneButton((Activity) context, new ShakePopupListener(this));
		animationPopup = new PopupWindowAnimation((Activity) context);
		listsPopup = new PopupWindowLists((Activity) context, new PopupMenuItemListener(this));
		// initViews runs after the popups exist and before initData, which sets up the header and
		// requests the notice.
		initViews();
		initData();
    	
    }
    
    /**
     * 显示频道信息
     */
    final void showTvInfo(){
	// Channel type "0" shows the bgV background; any other value, including null, shows bgTv. jplm
	// is hidden in both branches.
	if ("0".equals(tvInfo.getFc_type())){
	    bgTvImage.setVisibility(View.GONE);
	    bgVImage.setVisibility(View.VISIBLE);
	    jplmImage.setVisibility(View.GONE);
	}else{
	    bgTvImage.setVisibility(View.VISIBLE);
	    bgVImage.setVisibility(View.GONE);
	    jplmImage.setVisibility(View.GONE);
	}
	tvNameTv.setText(tvInfo.getFc_short()+tvInfo.getFc_name());
    }
    /**
     * 游戏规则
     */
    final void openGameRules(){
    	Bundle mbud = new Bundle();
		// Opens TxtImgNewActivity with the fixed category "113" and the current label, then
		// records the tap.
		mbud.putString("catID", "113");
		mbud.putString("title", "游戏规则");
		mbud.putString("mLabel", label);
		TranTool.toAct(context, TxtImgNewActivity.class, mbud);
		onClickInfo.setLabel("游戏规则");
		EventTracker.getInstance().onEvent(context, label, "btn_click",JSONArray.toJSONString(onClickInfo));
    }
    
    private void requestNotice() {
    	// The notice reply goes to NoticeCallback.
    	new CategoryListTask2(new NoticeCallback(this)).execute("");
	}
    
    private void requestShakeCount() {
    	// Only logged-in users are queried; guests get a toast asking them to log in. Because
    	// onResume calls this, the info is fetched again on each return to the screen.
    	if(UserSession.isLoggedIn()){
    		new UserInfoTask(new UserInfoCallback2(this)).execute(UserSession.getOpAuth(), "0");
    	}else{
    		AppTool.tlMsg(context, "亲，要登录才能玩哦！");
    	}
	}
    
    /**
     * 停止摇一摇
     */
    final void stopShake(){
	
	// Frame 0 after stop() is the resting image; register() lets the detector report the next
	// shake.
	shakeAnimation.stop();
	shakeAnimation.selectDrawable(0);
	shakeManager.register();
    }

    @Override
    public void initViews() {
		super.initViews();
		vibrator = (Vibrator) getApplication().getSystemService(
			Service.VIBRATOR_SERVICE);
		shakeImage = (ImageView) findViewById(R.id.shake_imageView);
		myGoldTv = (TextView)findViewById(R.id.textView_my_gold);
		bgTvImage = (ImageView)findViewById(R.id.image_bg_tv);
		bgVImage = (ImageView)findViewById(R.id.image_bg_v);
		tvNameTv = (TextView)findViewById(R.id.tv_name_title);
		checkTv = (TextView)findViewById(R.id.textView_check_tv);
        headTitleTv = (TextView) findViewById(R.id.headTitle);
        noticeTv = (TextView) findViewById(R.id.notice);
		jplmImage = (ImageView) findViewById(R.id.jplm);
		jplmImage.setVisibility(View.GONE);
		wdjpImage = (ImageView) findViewById(R.id.wdjp);
		phbImage = (ImageView) findViewById(R.id.phb);
		// 初始化摇动动画
		shakeAnimation = (AnimationDrawable) shakeImage.getDrawable();
		shakeAnimation.stop();
		shakeAnimation.selectDrawable(0);
		// 实例化震动检测管理
		shakeManager = new ShakeDetector(this);

		// Detected shakes are delivered to ShakeStartListener.
		shakeManager.setShakeListener(new ShakeStartListener(this));

		checkTv.setOnClickListener(this);
		jplmImage.setOnClickListener(this);
		wdjpImage.setOnClickListener(this);
		phbImage.setOnClickListener(this);
		checkTv.setOnClickListener(this);
    }

    /**
     * 显示二按钮弹框
     * 
     * @param title
     * @param msg
     * @param left
     * @param right
     */
    protected void showTwoButtonPopup(Spanned title, Spanned msg, String left,
	    String right) {
    	// Skipped while the activity is paused, so no popup is shown over a background window.
    	// popupShowing is set only when a popup is actually shown.
    	if(activityVisible){
    		twoButtonPopup.initData(title, msg, left, right);
    		twoButtonPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
    		popupShowing = true ;
    	}
	
    }
    /**
     * 显示一个按钮弹框
     * @param message
     * @param btnText
     */
    protected void showOneButtonPopup(Spanned message, String btnText){
    	if(activityVisible){
    		oneButtonPopup.initData(message, "", btnText);
    		oneButtonPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
    		popupShowing = true ;
    	}
    }
    protected void showTwoButtonIconPopup(Spanned message, String left, String right) {
    	if(activityVisible){
	    	twoButtonIconPopup.initData(message, left, right);
			twoButtonIconPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true ;
    	}
    }
    /**
     * Same visibility rule as the other helpers, but this one passes a title to the icon popup.
     */
    protected void showTwoButtonIconPopupWithTitle(String title ,Spanned message, String left, String right) {
    	if(activityVisible){
	    	twoButtonIconPopup.initData(title, message, left, right);
			twoButtonIconPopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true ;
    	}
    }

    @Override
    public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.VISIBLE);
		// pageTitle comes from the "title" extra read in initPopups, so it is set before this
		// runs.
		headerHolder.headTitleTv.setText(pageTitle);
		headerHolder.headRightTv.setBackgroundResource(R.drawable.image_gengdu);
		headerHolder.headRightTv.setText("更多");
		headerHolder.headRightTv.setTextColor(getResources().getColor(R.color.cwzx_read));
		// Taps on the "more" button go to ShakeButtonClickListener.
		headerHolder.headRightTv.setOnClickListener(new ShakeButtonClickListener(this));
		requestNotice();
    }
    /**
     * Re-shows the channel popup created by showTvFmPopup below the check-TV text, and does
     * nothing while that popup is still null.
     */
    public void initHeaderViews() {
    	if(tvFmPopup != null){
    	    tvFmPopup.showAsDropDown(findViewById(R.id.textView_check_tv));
    	}
    }
    
    /**
     * 摇一摇效果动画
     */
    public void startShake() {
		// Sound, animation and delayed task start together. new Handler() binds to the calling
		// thread's Looper, so ShakeActionTask runs there after 1900 ms.
		playRawSound(R.raw.shake);
		shakeAnimation.start();
		new Handler().postDelayed(new ShakeActionTask(this), 1900);
    } 
    
    
    
    protected void showListsPopup() {
    	listsPopup.showAsDropDown(findViewById(R.id.headRight));
    }
    
    /**
     * 请求频道号的值
     */
    public void requestShakeInfo(){
    	// Channel info arrives on shakeCallBack. Field initializers run at construction, so that
    	// field is already set before onCreate calls this.
    	new TvFmTask(shakeCallBack).execute("");
    }

    NetCallBack shakeCallBack = new TvFmCallback(this);

    public void linshi(View arg0) {
	// Starts the shake effect straight away, without going through the detector.
	this.startShake();
    }

    public void shake_activity_back(View v) {
	this.finish();

    }
    @Override
    public void onBackPressed() {
    	// Back first closes an open channel popup; only a second press finishes the screen.
    	if(tvFmPopup != null && tvFmPopup.isShowing()){
    		tvFmPopup.dismiss();
    	}else{
    		finish();
    	}
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jplm:
			// The prize screen needs a chosen channel; without tvInfo, a toast asks for one.
			if(ObjTool.isNotNull(tvInfo)){
				Bundle bundle = new Bundle();
				bundle.putSerializable("tvInfo", tvInfo);
				TranTool.toActClearTop(context, NXJPLMActivity.class,bundle);
			}else{
				AppTool.tlMsg(context, "请先选择频道");
			}
			break;
		case R.id.wdjp:
			TranTool.toActClearTop(context, NXUserAwardActivity.class);
			onClickInfo.setLabel("我的奖品");
			EventTracker.getInstance().onEvent(context,label,"btn_click",JSONArray.toJSONString(onClickInfo));
			break;
		case R.id.phb:
			TranTool.toAct(context, NXPHBActivity.class);
			onClickInfo.setLabel("排行榜");
			EventTracker.getInstance().onEvent(context,label,"btn_click",JSONArray.toJSONString(onClickInfo));
			break;
		case R.id.textView_check_tv:
			// Toggles the channel popup; until showTvFmPopup has created it, taps here do nothing.
			if(tvFmPopup != null){
	    	    if(tvFmPopup.isShowing()){
	    	    	tvFmPopup.dismiss();
	    	    }else{
	    	    	initHeaderViews();
	    	    }
	    	}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.nx_ycl_activity);
	    // 初始化弹窗
	    initPopups();
	    handler.postDelayed(this.refreshTask, 500);
	    requestShakeInfo();
	}
	@Override
	protected void onDestroy() {
		 super.onDestroy();
		 // The null check covers a destroy that happens before initViews created the detector.
		 if(shakeManager != null){
			 shakeManager.unregister();
		 }
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    // Clearing these flags stops the popup helpers from showing dialogs while the screen is
	    // paused.
	    activityVisible = false;
	    resumed = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		activityVisible = true;
		requestShakeCount();
	}

}

/*
 * Shake game screen. On creation it builds its popups, binds views and a ShakeDetector, loads
 * notices, schedules shakeRunnable and requests the current channel and shake data. startShake
 * plays the shake sound and animation and posts ShakeTask 1.9 s later; stopShake rewinds the
 * animation and re-registers the detector. Most fields are package-visible, and the helper
 * listeners, callbacks and handler are each constructed with this fragment. onPause clears
 * popupAllowed and canPlay and onResume sets them again; the four popup helpers show nothing while
 * popupAllowed is false.
 */
package com.jalrirex.activity.home;

import android.app.Activity;
import android.app.Service;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.NXJPLMActivity;
import com.jalrirex.activity.NXPHBActivity;
import com.jalrirex.activity.NXUserAwardActivity;
import com.jalrirex.activity.ShakeDetector;
import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.model.Notice;
import com.jalrirex.model.TvInfo;
import com.jalrirex.model.TvSound;
import com.jalrirex.model.TvSoundInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.CategoryListTask2;
import com.jalrirex.task.TvFmTask;
import com.jalrirex.task.UserInfoTask;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.view.popupwindow.PopupWindowAnimation;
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
 * 摇一摇页面 
 */
public class ShakeFragment extends BaseFragment implements OnClickListener{  
	ShakeDetector shakeHelper = null;
	Vibrator vibrator;
    private ImageView shakeImage = null;  
    private AnimationDrawable shakeAnimation;
    TvInfo tvInfo = null;
    String keyword = null;
    private PopupWindowTwoButton twoButtonPopup = null;
    PopupWindowAnimation animationPopup = null;
    private PopupWindowOneButton oneButtonPopup = null;
    private PopupWindowTwoButtonIcon twoButtonIconPopup = null;
    boolean popupShowing = false;
    UserInfo userInfo = null;
    long lastShakeTime = 0;
    private MediaPlayer mediaPlayer = null;
    boolean playing = false;
    float clickX = 0;
    TextView myGoldText = null;
    private ImageView tvBgImage = null;
    private ImageView vBgImage = null;
    private TextView headTitleText = null;
    TvSoundInfo currentSound = null;
    private TextView tvNameText = null;;
    private TextView channelCheckText = null;
    protected OnClickInfo clickInfo = new OnClickInfo();;
    float clickY = 0;
    private ImageView jplmImage = null;
    private ImageView wdjpImage = null;
    private ImageView phbImage = null;
    String awardText = "";
    TextView noticeText = null;
    List<Notice> notices = null;
    PopupWindowTvFm channelPopup = null;
    boolean canPlay = false;
    boolean shakeReady = true;
    private boolean popupAllowed = true;
    private View rootView = null;
    /**
     * Finds the first entry whose id equals sound_id and resolves its path with FileTool under a
     * per-channel folder built from tvInfo's id. For example, id "12" in channel "3" resolves
     * under /cdtv_mobile/cwzx/sound/3/. Returns null when ObjTool.isNotNull rejects the list or
     * nothing matches. tvInfo must be set whenever a match is found.
     */
    String findSoundPath(String sound_id ,List<TvSound> sounds){
    	String url = null;
    	if(ObjTool.isNotNull(sounds)){
    		for (TvSound tvSound : sounds) {
    			if(tvSound.getFsd_id().equals(sound_id)){
    				url = tvSound.getFsd_path();
    				break;
    			}
    		}
    		if(url != null){
    			return FileTool.getAbsoluteFilePath( url ,"/cdtv_mobile/cwzx/sound/"+tvInfo.getFc_id()+"/");
    		}else{
				return null;
			}
			
    	}else{
			return null;
		}
    }

	MessageHandlerBase shakeHandler = new ShakeMessageHandler(this, this);
    /**
     * Does nothing while playing is true. playing is set only after start returns, and an
     * IllegalStateException from start is logged and leaves it false. SoundCompletionListener is
     * attached before start.
     */
    void playResourceSound(int id){
		if(!playing){
			mediaPlayer = MediaPlayer.create(context,id);
			mediaPlayer.setOnCompletionListener(new SoundCompletionListener(this));
			try {
				mediaPlayer.start();
				playing = true;
			} catch (IllegalStateException e) {
				logError(e,context);
				LogUtils.e(context.getClass().getName()+":playMusic()"+e.getMessage());
				playing = false;
			}
		}
	}

	/**
	 * Works like playResourceSound, but for a file path, with a blocking prepare before start and
	 * ShakeSoundCompletionListener attached. An IOException from setDataSource or prepare, or an
	 * IllegalStateException, is logged and leaves playing false.
	 */
	void playFileSound(String path){
		if(!playing){
			try {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setDataSource(path);
				mediaPlayer.setOnCompletionListener(new ShakeSoundCompletionListener(this));
				mediaPlayer.prepare();
				mediaPlayer.start();
				playing = true;
			} catch (IllegalStateException e) {
				logError(e,context);
				playing = false;

				LogUtils.e(context.getClass().getName()+":playMusic(String path)"+e.getMessage());
			} catch (IOException e) {	
				logError(e,context);
				playing = false;
				LogUtils.e(context.getClass().getName()+":playMusic(String path)"+e.getMessage());
			}
		}
	}


	
	
	 private Runnable shakeRunnable = new ShakeRefreshTask(this);
	
	
	
	 NetCallBack netCallBack = new ShakeInfoCallback(this);
	
	
	
	/**
	 * Each call builds a new channel popup and shows it below the channel selector.
	 * showChannelPopup only re-shows an existing popup, so this must have run before the selector
	 * click has any effect.
	 */
	final void createChannelPopup(){
		channelPopup = new PopupWindowTvFm((Activity) context,new ChannelClickListener(this));
		channelPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);    
		channelPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);   
		channelPopup.showAsDropDown(rootView.findViewById(R.id.textView_check_tv));
	}

	/**
	 * context must be assigned first because every popup constructor casts it to Activity.
	 * initView and initData come last since they bind views from rootView.
	 */
	private void initPopups(){
		context = getActivity();
		title = getResources().getString(R.string.NXShakeActivity);
		
		twoButtonPopup = new PopupWindowTwoButton((Activity) context,new ShakeMyAwardPopupListener(this));
		twoButtonIconPopup = new PopupWindowTwoButtonIcon((Activity) context,new ShakeAwardPopupListener(this));
		oneButtonPopup = new PopupWindowOneButton((Activity) context,new ShakePopupListener(this));
		animationPopup = new PopupWindowAnimation((Activity) context);
		
		initView(rootView);
		initData();
	} 
	final void updateTvInfo(){
		// Channel type "0" shows the second background image instead of the first; the
		// featured-columns button stays hidden for both types.
		if("0".equals(tvInfo.getFc_type())){
	    	tvBgImage.setVisibility(View.GONE);
	    	vBgImage.setVisibility(View.VISIBLE);
			jplmImage.setVisibility(View.GONE);
    	}else{
    		tvBgImage.setVisibility(View.VISIBLE);
	    	vBgImage.setVisibility(View.GONE);
	    	jplmImage.setVisibility(View.GONE);
    	}
		tvNameText.setText(""+tvInfo.getFc_short()+tvInfo.getFc_name());
		
	}

	private void loadNotice(){
		new CategoryListTask2(new NoticeCallback(this)).execute("");
	}

	/**
	 * Only a logged-in user triggers a UserInfoTask, handled by UserInfoCallback; anyone else gets
	 * a login toast. This runs from onResume, so it repeats on every return to the screen.
	 */
	private void loadUserGold(){
		if(UserSession.isLoggedIn()){
			new UserInfoTask(new UserInfoCallback(this)).execute(UserSession.getOpAuth(), "0");
		}else{
			AppTool.tlMsg(context, "亲，要登录才能玩哦！");
		}
	}

	
	
	/**
	 * Stops the animation and rewinds it to frame 0 so the still image shows again, then registers
	 * the detector again.
	 */
	final void stopShake(){
		shakeAnimation.stop();  
        shakeAnimation.selectDrawable(0);  
        shakeHelper.register();
	}
	
	
	protected void showTitledTwoButtonPopup(Spanned title, Spanned content,
			String leftText, String rightText) {
		// While paused, popupAllowed is false, so popups requested in that time are dropped rather
		// than queued. popupShowing is set only when a popup is actually shown.
		if(popupAllowed){
			twoButtonPopup.initData(title, content, leftText, rightText);
			twoButtonPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}
	protected void showOneButtonPopup(Spanned title,
	 String buttonText) {
		if(popupAllowed){
			oneButtonPopup.initData(title, "", buttonText);
			oneButtonPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}
	
	protected void showTwoButtonPopup(Spanned title ,String leftText,String rightText) {
		if(popupAllowed){
			twoButtonIconPopup.initData(title, leftText, rightText);
			twoButtonIconPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}
	
	protected void showIconPopupWithTitle(String imageUrl,Spanned title
			,String leftText,String rightText) {
		if(popupAllowed){
			twoButtonIconPopup.initData(imageUrl,title, leftText,rightText);
			twoButtonIconPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}
	
	@Override
	void initView(View rootView){
		initHeader(rootView);
		getActivity();
		// The vibrator is taken from the application context rather than from the activity.
		vibrator = (Vibrator) getActivity().getApplication().getSystemService(Service.VIBRATOR_SERVICE); 
		shakeImage = (ImageView) rootView.findViewById(R.id.shake_imageView);
		myGoldText = (TextView) rootView.findViewById(R.id.textView_my_gold);
		tvBgImage = (ImageView) rootView.findViewById(R.id.image_bg_tv);
		vBgImage = (ImageView) rootView.findViewById(R.id.image_bg_v);
		tvNameText = (TextView) rootView.findViewById(R.id.tv_name_title);
		channelCheckText = (TextView) rootView.findViewById(R.id.textView_check_tv);
		
		headTitleText = (TextView) rootView.findViewById(R.id.headTitle);
		noticeText = (TextView) rootView.findViewById(R.id.notice);
		jplmImage = (ImageView) rootView.findViewById(R.id.jplm);
		jplmImage.setVisibility(View.GONE);
		wdjpImage = (ImageView) rootView.findViewById(R.id.wdjp);
		phbImage = (ImageView) rootView.findViewById(R.id.phb);
		// The layout must give this image an AnimationDrawable or the cast throws; the animation
		// is held on frame 0 until startShake runs.
		shakeAnimation = (AnimationDrawable) shakeImage.getDrawable();  
		shakeAnimation.stop();
        shakeAnimation.selectDrawable(0);
        // A new detector is created with each view; onDestroy unregisters it.
        shakeHelper = new ShakeDetector(context);
		shakeHelper.setShakeListener(new ShakePlayListener(this));
		
		channelCheckText.setOnClickListener(this);
		jplmImage.setOnClickListener(this);
		wdjpImage.setOnClickListener(this);
		phbImage.setOnClickListener(this);
		channelCheckText.setOnClickListener(this);
		
	}

	@Override
	void initData(){
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("摇摇乐");
		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_gz_qp);
		headerHolder.headRightTv.setText("游戏规则");
		headerHolder.headRightTv.setTextColor(getResources().getColor(R.color.cwzx_read));
		headerHolder.headRightTv.setOnClickListener(new GameRuleClickListener(this));
		// Notices load asynchronously through NoticeCallback; nothing here waits for them.
		loadNotice();
	}
	
	
	
	
	public void showChannelPopup(){
		if(channelPopup != null){
			channelPopup.showAsDropDown(rootView.findViewById(R.id.textView_check_tv));
		}
	}
	/**
	 * The sound, the animation and the delayed ShakeTask start together. new Handler() binds to
	 * the calling thread's Looper, so this must run on a thread that has one, and ShakeTask runs
	 * there 1900 ms later.
	 */
	public void startShake(){
		playResourceSound(R.raw.shake);
        shakeAnimation.start();  
        new Handler().postDelayed(new ShakeTask(this), 1900);
	}
	
	public void loadShakeResult(){
		new TvFmTask(netCallBack).execute("");
	}
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wdjp:
			TranTool.toActClearTop(context, NXUserAwardActivity.class);

			clickInfo.setLabel("我的奖品");
			EventTracker.getInstance().onEvent(context, title,"btn_click",JSONObject.toJSONString(clickInfo));
			break;
		case R.id.textView_check_tv:
			if(channelPopup != null){
				if(channelPopup.isShowing()){
					channelPopup.dismiss();
				}else{
					showChannelPopup();
				}
				
			}
			break;
		case R.id.jplm:
			// With no channel selected only a hint is shown, but the click is still tracked below.
			if(ObjTool.isNotNull(tvInfo)){
				Bundle bundle = new Bundle();
				bundle.putSerializable("tvInfo", tvInfo);
				TranTool.toActClearTop(context, NXJPLMActivity.class,bundle);
			}else{
				AppTool.tlMsg(context, "请先选择频道");
			}
			clickInfo.setLabel("精品栏目");
			EventTracker.getInstance().onEvent(context, title,"btn_click",JSONObject.toJSONString(clickInfo));
			break;
		case R.id.phb:
			TranTool.toAct(context, NXPHBActivity.class);

			clickInfo.setLabel("排行榜");
			EventTracker.getInstance().onEvent(context, title,"btn_click",JSONObject.toJSONString(clickInfo));
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.nx_ycl_activity, null);
		homeActivity = (HomeActivity) getActivity();
		// rootView and homeActivity must be set before initPopups binds views. shakeRunnable runs
		// 500 ms later on shakeHandler, while the shake data request starts at once through
		// ShakeInfoCallback.
		initPopups();
		shakeHandler.postDelayed(shakeRunnable, 500);
		loadShakeResult();
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// shakeHelper is null only if initView never ran for this fragment.
		if(shakeHelper != null)
			shakeHelper.unregister();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Blocks new popups and clears canPlay while the fragment is not in the foreground;
		// onResume restores both.
		popupAllowed = false;
		canPlay = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		canPlay = true;
		popupAllowed = true;
		loadUserGold();
	}
}

/*
 * Shows a live radio station on a two-page pager and drives AudioPlayService through start
 * intents. onCreate builds every view first and then reads the launching intent, so all view
 * fields must exist before initData runs. The front page holds the now-playing text, the station
 * image and a looping animated icon. The back page holds the description, and a row of dots marks
 * the pages. Playback starts as soon as the screen opens, and the play button then toggles pause
 * and play by sending flag codes, with isPlaying mirroring the last request sent.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.util.PlayUtil;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.LiveItemStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.BitmapUtil;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台直播
 */
public class AudioLivingBroadcastActivity extends BaseActivity  implements View.OnClickListener{

	private String liveUrl="";
	
	private ImageView headIcon = null;//电台头像
	private TextView currentPlayTv;//当前正在播放的消息
	private ViewPager viewPager=null; 
	private List<View> pageViews=null;
	private PagerViewAdapter pagerAdapter=null;
	private TextView detailTv;//详情
	private ImageView infoOperatingIv=null;
	private ImageView commentIv=null;//评论图标
	private ImageView playIv=null;//播放图标
	/**
	 * Starts true because initData sends a play request on open; it is set only in onClick, so it
	 * tracks what was last sent, not what the service reports.
	 */
	private boolean isPlaying=true;
	LinearLayout indicatorLayout=null;
	private LinearLayout containerLayout=null;
	private String catId;
	private String conId;
	private String title;
	private LiveItemStruct liveItem;
	private String playBillId;
	private long startTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_audio_living_broadcast);
		initHeaderViews();
		
	}
	private void initHeaderViews() {
		// context and label must be set before initViews, which uses context to load the dot
		// drawables and inflate both pages.
		context=this;
		label="电台直播";
		initViews();
		initData();
	}

	private void addIndicators() {
		// The child-count guard stops a second call from adding a second row; one 15x15 dot is
		// added per page, so two here, and the first is highlighted because the pager opens on
		// page 0.
		if (indicatorLayout.getChildCount() == 0) {
			for (int i = 0; i < pageViews.size(); i++) {
				ImageView imageView = new ImageView(context);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
				layoutParams.leftMargin = 25;
				layoutParams.topMargin = 10;
				if (i == 0) {
					imageView.setImageDrawable(playHighIcon);
				} else {
					imageView.setImageDrawable(playIcon);
				}
				indicatorLayout.addView(imageView, layoutParams);
			}
		}
	}
	/**
	 * Loaded in initViews, which skips each load when the drawable is already set.
	 */
	Drawable playHighIcon,playIcon;
	private void setupPager(){
		// The first call attaches a new adapter over pageViews; later calls only ask the existing
		// adapter to refresh.
		if (pagerAdapter == null) {
			pagerAdapter = new PagerViewAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		}else {
			pagerAdapter.refreshViews();
		}
	}
	
	@Override
	public void initViews() {
		super.initViews();
		viewPager=(ViewPager) this.findViewById(R.id.vpViewPager);
		commentIv=(ImageView) this.findViewById(R.id.imageView_pl);
		playIv=(ImageView) this.findViewById(R.id.play);
		indicatorLayout = (LinearLayout) this.findViewById(R.id.linearLayout_a);
		if (playHighIcon == null) {
			playHighIcon = BitmapUtil.getDrawable(context, R.drawable.yp_play_h);
		}
		if (playIcon == null) {
			playIcon = BitmapUtil.getDrawable(context, R.drawable.yp_play);
		}
		
		// Page order matters: index 0 is the image page and index 1 the description page, matching
		// the highlighted first dot.
		pageViews=new ArrayList<View>(); 
		View frontPageView=LayoutInflater.from(context).inflate(R.layout.view_audio_living_broadcast_image, null);
		View backPageView=LayoutInflater.from(context).inflate(R.layout.view_audio_living_broadcast_txt, null);
		detailTv=(TextView) backPageView.findViewById(R.id.detial);
		
		
		pageViews.add(frontPageView);
		pageViews.add(backPageView);
		
		currentPlayTv=(TextView) frontPageView.findViewById(R.id.current_play);
		headIcon=(ImageView) frontPageView.findViewById(R.id.head_icon);
		infoOperatingIv=(ImageView) frontPageView.findViewById(R.id.infoOperating);
		
		// Runs after both pages are added, since the dot count is taken from pageViews.size().
		addIndicators();
	}
	
	/**
	 * Does nothing without liveItem. flag uses the codes noted below. The title is sent as both title
	 * and content.
	 */
	public void startPlayService(int flag) {
		LogUtils.e("flag=="+flag);
		if(!ObjTool.isNotNull(liveItem)){
			return;
		}
		Intent intent = new Intent(getApplicationContext(),AudioPlayService.class);
		intent.putExtra("url", liveItem.android_url);
		// PlayUtil.currentPosition is shared static state; isLiving 1 makes the service compare
		// URLs with exact equality when deciding whether to restart.
		intent.putExtra("position", PlayUtil.currentPosition);
		intent.putExtra("flag", flag);//1-播放缓冲;2-暂停;3-seek到指定位置;4-停止
		intent.putExtra("isLiving", 1);//是否是直播，0：否；1：是
		intent.putExtra("title", liveItem.title);
		intent.putExtra("content", liveItem.title);

		startService(intent);
	}

	@Override
	public void initData() {
		super.initData();
		// catID and conID are used only for the comments screen; title fills both the header and
		// the now-playing line; liStruct supplies the stream URL, description and image.
		catId=getIntent().getStringExtra("catID");
		conId=getIntent().getStringExtra("conID");
		playBillId = getIntent().getStringExtra("playBillID");
		
		title=getIntent().getStringExtra("title");
		liveItem=(LiveItemStruct) getIntent().getSerializableExtra("liStruct");
		currentPlayTv.setText("正在播放："+title);
		// Seconds since the epoch shifted by the cached server offset; a device clock of 1,000,000
		// s with an offset of 30 gives 1,000,030.
		startTime = System.currentTimeMillis()/1000+ServerTimeStore.getCachedTimeDiff();
		
		// Without liveItem the description and image stay empty, and startPlayService below
		// returns without sending anything.
		if(ObjTool.isNotNull(liveItem)){
			liveUrl=liveItem.android_url;
			detailTv.setText(liveItem.description);
			CustomApplication.instance.getImageLoader().displayImage(liveItem.thumb_mob, headIcon, CustomApplication.videoDisplayOptions,CustomApplication.appState);
		}
		
		headerHolder.headTitleTv.setText(title);
		commentIv.setOnClickListener(this);
		playIv.setOnClickListener(this);
		viewPager.setOnPageChangeListener(new AudioLivingPageChangeListener(this));
		Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.tip);
		operatingAnim.setInterpolator(new LinearInterpolator());
		if (operatingAnim != null) {
			infoOperatingIv.startAnimation(operatingAnim);
		}
		// Playback is requested on open, so the play icon is set selected to match isPlaying
		// starting true.
		startPlayService(1);
		playIv.setSelected(true);
		setupPager();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.imageView_pl:
				AppNavigator.openComments(context, catId, conId, title,false);
				break;
			case R.id.play:
				// Each press sends the opposite request: flag 2 pauses while isPlaying is true,
				// otherwise flag 1 resumes, and the icon's selected state follows.
				if(isPlaying){
					startPlayService(2);
					isPlaying=false;
					playIv.setSelected(false);
				}else{
					startPlayService(1);
					isPlaying=true;
					playIv.setSelected(true);
				}
					
				break;	
		}
	}

}

/*
 * Plays one on-demand audio item. initData reads the category id, content id and title from the
 * intent, registers a receiver for play and widget status broadcasts, and requests the content
 * detail, whose callback fills contentStruct. Playback runs in AudioPlayService: startPlay sends
 * it the audio url, the shared PlayUtil position and a command flag, and mirrors play or pause in
 * the button's selected state. The favourite button adds or removes the item depending on
 * ifinfavorite, or opens the login page first.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AddFavoriteTask;
import com.jalrirex.task.ContentDetailTask;
import com.jalrirex.task.FavoriteListTask;
import com.jalrirex.util.PlayUtil;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频点播
 */
public class AudioActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Null until AudioDetailCallback delivers the detail; onClick and startPlay both read it.
	 */
	ContentStruct contentStruct;
	private String catId;
	private String conId;
	String title;

	private ViewPager viewPager;
	private List<View> pageViews;
	LinearLayout indicatorLayout;
	Drawable selectedIndicator, normalIndicator;
	TextView playingTitleText;//当前正在播放
	ImageView thumbImage;//缩略图
	TextView contentText;//详情
	View playButton;//播放按钮，选中为播放中
	View favoriteButton;//收藏
	SeekBar seekBar;//进度，百分比
	TextView currentTimeText, durationText;
	private AudioWidgetReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_audio);
		context = this;
		label = "音频点播";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
		indicatorLayout = (LinearLayout) findViewById(R.id.linearLayout_a);
		playButton = findViewById(R.id.play);
		favoriteButton = findViewById(R.id.favorite_iv);
		seekBar = (SeekBar) findViewById(R.id.audio_seekbar);
		currentTimeText = (TextView) findViewById(R.id.current_time_tv);
		durationText = (TextView) findViewById(R.id.duration_tv);
		selectedIndicator = BitmapUtil.getDrawable(context, R.drawable.yp_play_h);
		normalIndicator = BitmapUtil.getDrawable(context, R.drawable.yp_play);

		// 第一页图片，第二页详情，和电台直播一样
		pageViews = new ArrayList<View>();
		View imagePage = LayoutInflater.from(context).inflate(R.layout.view_audio_living_broadcast_image, null);
		View textPage = LayoutInflater.from(context).inflate(R.layout.view_audio_living_broadcast_txt, null);
		playingTitleText = (TextView) imagePage.findViewById(R.id.current_play);
		thumbImage = (ImageView) imagePage.findViewById(R.id.head_icon);
		contentText = (TextView) textPage.findViewById(R.id.detial);
		pageViews.add(imagePage);
		pageViews.add(textPage);
		// Adds one dot per page, 15 by 15 pixels with fixed pixel margins. The first dot starts
		// selected to match the pager's opening page.
		for (int i = 0; i < pageViews.size(); i++) {
			ImageView dot = new ImageView(context);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
			layoutParams.leftMargin = 25;
			layoutParams.topMargin = 10;
			dot.setImageDrawable(i == 0 ? selectedIndicator : normalIndicator);
			indicatorLayout.addView(dot, layoutParams);
		}
		viewPager.setAdapter(new PagerViewAdapter(pageViews));
		viewPager.setOnPageChangeListener(new AudioPageChangeListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		title = getIntent().getStringExtra("conTitle");
		if (ObjTool.isNotNull(title))
			headerHolder.headTitleTv.setText(title);
		// The bar runs from 0 to 100 as a percentage, so any position shown on it has to be scaled
		// from the track length first.
		seekBar.setMax(100);
		seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
		playButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);

		receiver = new AudioWidgetReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.lorlefen.audio_play");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_START");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP");
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver. The
		// receiver is registered here once and unregistered in onDestroy, so initData must run
		// only once per instance.
		registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);

		showLoading();
		new ContentDetailTask(new AudioDetailCallback(this)).execute(catId, conId, UserSession.getOpAuth());
	}

	/**
	 * 启动播放服务，flag：1-播放;2-暂停;3-seek;4-停止
	 */
	void startPlay(int flag) {
		// Every command is a fresh startService call that carries the full state, so the service
		// gets the url and position even for pause or stop.
		Intent intent = new Intent(getApplicationContext(), AudioPlayService.class);
		intent.putExtra("url", contentStruct.audiourl);
		intent.putExtra("position", PlayUtil.currentPosition);
		intent.putExtra("flag", flag);
		intent.putExtra("isLiving", 0);//是否是直播，0：否；1：是
		intent.putExtra("title", contentStruct.title);
		intent.putExtra("content", contentStruct.title);
		startService(intent);
		// Only flag 1 leaves the button selected; pause, seek and stop all clear it, and onClick
		// reads this state to choose the next command.
		playButton.setSelected(flag == 1);
	}

	/**
	 * 毫秒转为"分:秒"，如 125000 为 "02:05"
	 */
	String formatTime(long ms) {
		// Integer division drops the remainder, so 125999 ms also gives 02:05. Minutes are not
		// wrapped into hours, so 3725000 ms gives 62:05.
		long seconds = ms / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}

	@Override
	public void onClick(View v) {
		// 详情到达之前按钮不起作用
		if (contentStruct == null)
			return;
		switch (v.getId()) {
		case R.id.play:
			// Selected means playing, so a tap while playing sends pause (2) and a tap otherwise
			// sends play (1).
			startPlay(playButton.isSelected() ? 2 : 1);
			break;
		case R.id.favorite_iv:
			if (!UserSession.isLoggedIn()) {
				startActivity(new Intent(context, LoginActivity.class));
			} else if (contentStruct.ifinfavorite > 0) {
				showLoading();
				new FavoriteListTask(new AudioUnfavoriteCallback(this)).execute(UserSession.getOpAuth(), Long.valueOf(contentStruct.ifinfavorite));
			} else {
				showLoading();
				new AddFavoriteTask(new AudioFavoriteCallback(this)).execute(contentStruct.getCatid(), contentStruct.getId(), UserSession.getOpAuth());
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistered before the base teardown, matching the single registration in initData.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}

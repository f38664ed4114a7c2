package com.jalrirex.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrirex.adapter.SeriesAdapter;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.protollib.model.VideoPlay;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.util.ProtoJsonConverter;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ContentDetailTask;
import com.jalrirex.task.ContentStateTask;
import com.jalrirex.task.VideoPlayUrlTask;
import com.jalrirex.util.PlayUtil;
import com.jalrirex.view.LoadingView;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnErrorListener;
import io.vov.vitamio.MediaPlayer.OnPreparedListener;
import io.vov.vitamio.widget.VideoView;

/**
 * 视频点播页
 */
public class VideoDBActivity extends BaseActivity implements OnErrorListener, OnPreparedListener{

	private VideoView videoView;		//视频播放器控件
	private LoadingView loadingView;	//加载中
	private TextView keywordsTv;
	private TextView contentTv;
	private GridView seriesGv;			//剧集

	ContentStruct content;
	String catId, conId, title;
	private String bookMarkTime;		//书签位置（秒）
	private MediaPlayer player;

	//属性上报
	private long startTime;
	private String playStartTime = "";
	private String videoLength = "0s";
	private String loadingLength = "0s";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.act_video_play_db);
		context = this;
		label = "点播播放页面";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		videoView = (VideoView) findViewById(R.id.videoview);
		loadingView = (LoadingView) findViewById(R.id.video_pb);
		keywordsTv = (TextView) findViewById(R.id.keywords_tv);
		contentTv = (TextView) findViewById(R.id.content_tv);
		seriesGv = (GridView) findViewById(R.id.series_gv);
	}

	@Override
	protected void initData() {
		super.initData();
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		title = getIntent().getStringExtra("conTitle");
		bookMarkTime = getIntent().getStringExtra("bookMarkTime");
		if (ObjTool.isNotNull(title))
			headerHolder.headTitleTv.setText(title);
		videoView.setOnPreparedListener(this);
		videoView.setOnErrorListener(this);
		showLoading();
		new ContentDetailTask(new VideoDBContentCallBack(this)).execute(catId, conId, UserSession.getOpAuth());
	}

	/**
	 * 详情到达：显示简介和剧集，再换取播放地址
	 */
	void showContent(ContentStruct cs) {
		content = cs;
		keywordsTv.setText(content.getTitle());
		contentTv.setText(content.getDescription());
		if (ObjTool.isNotNull(content.serialList))
			seriesGv.setAdapter(new SeriesAdapter(content.serialList, context));
		if (ObjTool.isNotNull(content.videourl)) {
			new VideoPlayUrlTask(new VideoDBPlayUrlCallBack(this)).execute(content.videourl);
		} else {
			AppTool.tsMsg(context, "影片地址为空");
		}
	}

	/**
	 * 播放换来的地址
	 */
	void playVideo(String url) {
		LogUtils.d("点播地址：" + url);
		startTime = ServerTimeStore.getServerTime();
		videoView.setVideoURI(Uri.parse(url));
		videoView.start();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		player = mp;
		playStartTime = ServerTimeStore.getServerTime() + "";
		loadingLength = (ServerTimeStore.getServerTime() - startTime) / 1000 + "s";
		videoLength = mp.getDuration() / 1000 + "s";
		loadingView.setVisibility(View.GONE);
		// 从书签位置接着播
		try {
			if (ObjTool.isNotNull(bookMarkTime) && Long.parseLong(bookMarkTime) > 0)
				mp.seekTo(Long.parseLong(bookMarkTime) * 1000);
		} catch (NumberFormatException e) {
			LogUtils.e("bookMarkTime:" + bookMarkTime);
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		AppTool.tsMsg(context, "播放视频失败,错误码("+ what + "," + extra + ")");
		finishActivity();
		return true;
	}

	/**
	 * 开始播放后才上报点播；时间取服务器毫秒的前十位（秒）
	 */
	final void reportVideoPlay() {
		if (ObjTool.isNotNull(playStartTime)) {
			VideoPlay vplay = new VideoPlay(content.getId(), content.getTitle(), content.getCatid(),
					playStartTime.substring(0, 10), (ServerTimeStore.getServerTime() + "").substring(0, 10),
					videoLength, loadingLength);
			EventTracker.getInstance().onEvent(context, label + "_" + content.getTitle(), "video_play", ProtoJsonConverter.toJson(vplay));
		}
	}

	/**
	 * 离开时上报点播，登录用户记下播放位置（秒）作为书签
	 */
	@Override
	protected void finishActivity() {
		reportVideoPlay();
		if (player != null && content != null && UserSession.isLoggedIn()) {
			new ContentStateTask(new VideoDBBookmarkCallBack(this)).execute(content.getCatid(), content.getId(),
					UserSession.getOpAuth(), player.getCurrentPosition() / 1000);
		}
		super.finishActivity();
	}

	@Override
	protected void onPause() {
		videoView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		PlayUtil.onActivityResume(this);
		videoView.start();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		videoView.stopPlayback();
		super.onDestroy();
	}
}

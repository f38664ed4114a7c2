/*
 * Shows one article. onCreate sets the layout and calls initHeaderViews, which finds views, reads
 * catID, conID, title and mLabel from the intent, wires the click listeners, registers the audio
 * receiver and starts loading. ContentDetailTask reports to TxtImgLoadCallback and
 * ArticleDetailTask to TxtImgRelationCallback. renderContent turns content into an HTML page and
 * collects image URLs for the JavaScript bridge. The favourite, comment, vote, audio and video
 * actions all read content, so they need it loaded first.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.sharesdk.framework.ShareSDK;

import com.jalrirex.adapter.RelationAdapter;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AddFavoriteTask;
import com.jalrirex.task.ArticleDetailTask;
import com.jalrirex.task.ContentDetailTask;
import com.jalrirex.task.FavoriteListTask;
import com.jalrirex.util.PlayUtil;
import com.jalrirex.view.popupwindow.PopupWindowComment;
import com.jalrirex.view.popupwindow.PopupWindowCommentTopic;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName TxtImgActivity
 * @Description 图文详情页：正文(WebView)、收藏、分享、评论、话题观点、投票、相关内容，以及文中的音频、视频
 */
public class TxtImgActivity extends BaseActivity {

	/** 正文中图片的地址 */
	private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']",
			Pattern.CASE_INSENSITIVE);

	//布局
	private TextView titleText;
	private WebView webView;
	ImageView favoriteBtn;
	ImageView favoriteBtn2;
	View commentTab;
	View detailTab;
	TextView supportTv;
	TextView notSupportTv;
	View topicLayout;
	View normalLayout;
	View voteLayout;
	private View relationLayout;
	private ListView relationList;
	//音频
	private View audioLayout;
	ImageView playButton;
	SeekBar progressBar;
	TextView currentTimeText;
	TextView durationText;
	//视频
	private View videoLayout;
	private View videoControls;
	VideoView videoView;
	TextView timeText;
	SeekBar seekBar;
	/**
	 * Assigned in startVideo; it stays null until the video is prepared, and updateProgress checks
	 * for that before reading it.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Set true when video playback starts in startVideo, and false in onDestroy.
	 */
	boolean progressRunning = false;
	/**
	 * Tracks whether videoControls is shown; only showControls and hideControls change it, and
	 * they keep it in step with the view's visibility.
	 */
	boolean controlsVisible = false;

	//变量
	private String catId;// 栏目序号
	/**
	 * Both ids come from the intent and identify the article for every task; they are null if the
	 * extras are missing.
	 */
	private String conId;// 内容序号
	private String title;// 标题
	/** 文章内容，加载成功前为null */
	ContentStruct content;
	/** 正文中的图片，点击后交给大图浏览页（须为可序列化的列表） */
	List<String> imageUrls = new ArrayList<String>();
	/** 第一次页面加载完成后为true */
	boolean pageLoaded = false;

	/**
	 * Created when the object is constructed, before onCreate. The one clickListener is attached
	 * to every id in initData's list and tells the views apart by their id.
	 */
	View.OnClickListener clickListener = new TxtImgClickListener(this);
	Handler handler = new Handler(new TxtImgHandlerCallback(this));
	/**
	 * Registered in initData and unregistered in onDestroy. The two calls must stay paired,
	 * because unregistering a receiver that was never registered throws.
	 */
	private TxtImgPlayerReceiver playerReceiver = new TxtImgPlayerReceiver(this);

	@Override
	protected void initViews() {
		super.initViews();
		titleText = (TextView) findViewById(R.id.titTv);
		webView = (WebView) findViewById(R.id.wv);
		// JavaScript is required for the image-click script that loadHtml appends to the page.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new TxtImgWebViewClient(this));
		favoriteBtn = (ImageView) findViewById(R.id.img_like);
		favoriteBtn2 = (ImageView) findViewById(R.id.img_like1);
		commentTab = findViewById(R.id.tab_comment);
		detailTab = findViewById(R.id.tab_detail);
		supportTv = (TextView) findViewById(R.id.support_tv);
		notSupportTv = (TextView) findViewById(R.id.not_support_tv);
		topicLayout = findViewById(R.id.topic_layout);
		normalLayout = findViewById(R.id.normal_layout);
		voteLayout = findViewById(R.id.linearLayout_vote);
		relationLayout = findViewById(R.id.relation_layout);
		relationList = (ListView) findViewById(R.id.relation_lv);
		audioLayout = findViewById(R.id.audio_layout);
		playButton = (ImageView) findViewById(R.id.audio_play);
		progressBar = (SeekBar) findViewById(R.id.audio_seekbar);
		currentTimeText = (TextView) findViewById(R.id.audio_current_tv);
		durationText = (TextView) findViewById(R.id.audio_duration_tv);
		videoLayout = findViewById(R.id.video_layout);
		videoControls = findViewById(R.id.video_controls);
		videoView = (VideoView) findViewById(R.id.video_view);
		timeText = (TextView) findViewById(R.id.video_time_tv);
		seekBar = (SeekBar) findViewById(R.id.video_seekbar);
	}

	@Override
	protected void initData() {
		super.initData();
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		title = getIntent().getStringExtra("title");
		// mLabel is used when it is non-empty and falls back to 图文详情 otherwise; label also goes to
		// the comment popups.
		label = ObjTool.isNotNull(getIntent().getStringExtra("mLabel")) ? getIntent().getStringExtra("mLabel") : "图文详情";

		// The title from the intent is preferred, with label as the fallback.
		headerHolder.headTitleTv.setText(ObjTool.isNotNull(title) ? title : label);
		headerHolder.headRightTv.setText("更多");
		// Every id here must exist in act_txt_img; a missing one makes findViewById return null
		// and setOnClickListener throw.
		int[] ids = { R.id.headLeft, R.id.headRight, R.id.v_b_clicktext, R.id.img_like, R.id.img_like1,
				R.id.img_share, R.id.img_share1, R.id.support_tv, R.id.not_support_tv, R.id.linearLayout_vote,
				R.id.get_more, R.id.audio_play };
		for (int id : ids) {
			findViewById(id).setOnClickListener(clickListener);
		}
		detailTab.setSelected(true);
		progressBar.setOnSeekBarChangeListener(new TxtImgSeekBarListener(this));

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.lorlefen.audio_play");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_START");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE");
		filter.addAction("com.lorlefen.cando.UPDATA_STATUS_FROM_WIDGET_STOP");
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app itself.
		registerReceiver(playerReceiver, filter, RECEIVER_NOT_EXPORTED);

		// Loading starts only after the listeners and the receiver are in place, so early results
		// find them ready.
		loadData();
	}

	void initHeaderViews() {
		// context must be assigned before initData runs, since loading, the dialogs and the popups
		// all use it.
		context = this;
		initViews();
		initData();
	}

	/**
	 * 加载文章和相关内容；登录用户带上auth，以便得到收藏状态
	 */
	void loadData() {
		showLoading();
		// Both tasks run at the same time with separate callbacks, so the article and the related
		// list can arrive in either order.
		if (ObjTool.isNotNull(UserSession.getOpAuth()))
			new ContentDetailTask(new TxtImgLoadCallback(this)).execute(catId, conId, UserSession.getOpAuth());
		else
			new ContentDetailTask(new TxtImgLoadCallback(this)).execute(catId, conId);
		new ArticleDetailTask(new TxtImgRelationCallback(this)).execute(catId, conId);
	}

	/**
	 * 显示标题和正文，收集正文中的图片，注册图片点击的JS接口
	 */
	void renderContent() {
		titleText.setText(content.title);
		// A null body becomes an empty page rather than an exception.
		String html = content.content == null ? "" : content.content;
		// Cleared first so that rendering again replaces the list instead of adding duplicates;
		// the order follows the img tags in the HTML.
		imageUrls.clear();
		// Group 1 is the src value between quote characters, so <img class=a src='p.jpg'> yields
		// p.jpg; src values without quotes do not match.
		Matcher matcher = IMG_SRC.matcher(html);
		while (matcher.find()) {
			imageUrls.add(matcher.group(1));
		}
		// The bridge is added before the page loads, so window.imagelistner exists by the time the
		// script's click handlers call it.
		webView.addJavascriptInterface(new TxtImgJsBridge(this, this), "imagelistner");
		loadHtml(html);
	}

	/**
	 * 同TxtImgNewActivity.loadHtml，末尾加上图片点击脚本：点击图片调用 imagelistner.showImage(src)
	 */
	void loadHtml(String html) {
		// The CSS stretches images to full width and the viewport meta uses the device width. The
		// script sits after the body content, so getElementsByTagName finds every image.
		html = "<HTML><HEAD><meta name=\"viewport\" "
				+ "content=\"width=device-width, initial-scale=1\" />"
				+ "<style> img{"
				+ "width:100%;height:auto;"
				+ "display: block;"
				+ "\tmargin:0 auto;}"
				+ "  body {background-color: #FFFFFF; "
				+ "font-size: 18px; "
				+ "color:#444444;   line-height:150%; letter-spacing:1px}"
				+ "</style></head><body>"
				+ html
				+ "<script>var objs = document.getElementsByTagName(\"img\");"
				+ "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){"
				+ "window.imagelistner.showImage(this.src);}}</script>"
				+ "</body></HTML>";
		// The base URL is null, so the page has no base for resolving relative links.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	/**
	 * 标题栏“更多”：分享、收藏、写评论、查看评论
	 */
	void showMoreMenu() {
		// An ifinfavorite value above 0 means the article is already a favourite, so the second
		// item switches between cancelling and adding. content must be loaded before this runs.
		String[] items = { "分享", content.ifinfavorite > 0L ? "取消收藏" : "收藏", "写评论", "查看评论" };
		new AlertDialog.Builder(context).setItems(items, new TxtImgMoreMenuListener(this)).show();
	}

	/**
	 * 打开评论窗口
	 */
	void showCommentDialog() {
		// The cast needs context to be an Activity; initHeaderViews makes it this activity.
		showPopup(new PopupWindowComment((Activity) context, content.getCatid(), content.getId(), content.title,
				label, null, new TxtImgCommentListener(this)));
	}

	/**
	 * 话题：选正方或反方后发表观点
	 */
	void voteSupport(boolean isSupport) {
		// isSupport chooses the side, and closing the popup is reported to
		// TxtImgCommentDismissListener.
		showPopup(new PopupWindowCommentTopic((Activity) context, content.getCatid(), content.getId(),
				content.title, label, isSupport, null, new TxtImgSecondCommentListener(this),
				new TxtImgCommentDismissListener(this)));
	}

	private void showPopup(PopupWindow popup) {
		// INPUT_METHOD_NEEDED together with ADJUST_RESIZE lets the keyboard open for typing and
		// resize the window, so the popup is not hidden under it. webView only serves as the
		// anchor that supplies the window.
		popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popup.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 收藏；未登录时去登录
	 */
	void addFavorite() {
		if (UserSession.isLoggedIn()) {
			showLoading();
			new AddFavoriteTask(new TxtImgFavoriteCallback(this)).execute(content.getCatid(), content.getId(),
					UserSession.getOpAuth());
		} else {
			TranTool.toAct(context, LoginActivity.class);
		}
	}

	/**
	 * 取消收藏：ifinfavorite为收藏记录的id
	 */
	void cancelFavorite() {
		showLoading();
		// The task receives the auth and the favourite record id, not the article ids.
		// showMoreMenu offers cancelling only when ifinfavorite is above 0, so a positive id is
		// passed.
		new FavoriteListTask(new TxtImgCancelFavoriteCallback(this)).execute(UserSession.getOpAuth(),
				Long.valueOf(content.ifinfavorite));
	}

	/**
	 * 相关内容列表，列表在滚动页面中按行数撑开
	 */
	void showRelationList(ArrayList<ContentStruct> list) {
		// A null or empty list leaves the related section hidden.
		if (!ObjTool.isNotNull(list) || list.isEmpty())
			return;
		RelationAdapter adapter = new RelationAdapter(list, context);
		relationList.setAdapter(adapter);
		relationList.setOnItemClickListener(new TxtImgRelationItemClickListener(this, list));
		// The list height is set to the sum of all rows: one divider between each pair of rows
		// plus each row's measured height. For example, 3 rows of 120 px with a 2 px divider give
		// 2*2 + 360 = 364 px.
		int height = relationList.getDividerHeight() * (list.size() - 1);
		for (int i = 0; i < list.size(); i++) {
			View item = adapter.getView(i, null, relationList);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size.
			item.measure(0, 0);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = relationList.getLayoutParams();
		params.height = height;
		relationList.setLayoutParams(params);
		// The section becomes visible only after the adapter and the height are set.
		relationLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 文中音频：由AudioPlayService播放（非直播）；播放中(图标级别1)再点则暂停
	 */
	void playAudio() {
		audioLayout.setVisibility(View.VISIBLE);
		Intent intent = new Intent(getApplicationContext(), AudioPlayService.class);
		intent.putExtra("url", content.audiourl);
		// PlayUtil.currentPosition is shared state passed along as the start position.
		intent.putExtra("position", PlayUtil.currentPosition);
		// Icon level 1 means playing, so a tap sends 2 to pause; any other level sends 1 to start
		// buffering.
		intent.putExtra("flag", playButton.getDrawable().getLevel() == 1 ? 2 : 1);//1-播放缓冲;2-暂停
		intent.putExtra("isLiving", 0);//是否是直播，0：否；1：是
		intent.putExtra("title", content.title);
		// The article title is sent as both title and content.
		intent.putExtra("content", content.title);
		startService(intent);
	}

	/**
	 * 文中视频：准备好后开始播放，点击画面显示/隐藏进度条
	 */
	void playVideo() {
		videoLayout.setVisibility(View.VISIBLE);
		// The listeners are attached before setVideoURI, so preparation reports to
		// TxtImgVideoPreparedListener.
		videoView.getHolder().addCallback(new TxtImgSurfaceCallback(this));
		videoView.setOnPreparedListener(new TxtImgVideoPreparedListener(this));
		videoView.setOnTouchListener(new TxtImgTouchListener(this));
		seekBar.setOnSeekBarChangeListener(new TxtImgSeekBarListener2(this));
		videoView.setVideoURI(Uri.parse(content.videourl));
		// The controls start visible when the video section opens.
		showControls();
	}

	/**
	 * 视频已准备好：开始播放，进度由ProgressUpdater线程跟随
	 */
	void startVideo(MediaPlayer player) {
		// Kept so that updateProgress can read the duration and position from it.
		mediaPlayer = player;
		videoView.start();
		// Set before the thread starts; onDestroy sets it back to false.
		progressRunning = true;
		new Thread(new ProgressUpdater(this)).start();
		handler.sendEmptyMessage(0);
	}

	/**
	 * 进度条的长度和位置与播放器一致
	 */
	void updateProgress() {
		if (mediaPlayer != null) {
			// getDuration and getCurrentPosition are in milliseconds, so a max of 90000 with
			// progress 45000 puts the bar halfway.
			seekBar.setMax(mediaPlayer.getDuration());
			seekBar.setProgress(mediaPlayer.getCurrentPosition());
		}
	}

	void showControls() {
		controlsVisible = true;
		videoControls.setVisibility(View.VISIBLE);
	}

	void hideControls() {
		controlsVisible = false;
		videoControls.setVisibility(View.GONE);
	}

	/**
	 * 毫秒转为“分:秒”，如 83000 为 "01:23"
	 */
	String formatTime(long ms) {
		// Minutes do not roll over into hours: 3723000 ms gives "62:03".
		return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img);
		// The layout must be set first so that the findViewById calls in initViews find the views.
		initHeaderViews();
		ShareSDK.initSDK(this);
	}

	@Override
	protected void onDestroy() {
		// The receiver registered in initData is removed, and stopPlayback makes the VideoView
		// release its player before the activity goes away.
		progressRunning = false;
		unregisterReceiver(playerReceiver);
		videoView.stopPlayback();
		super.onDestroy();
	}
}

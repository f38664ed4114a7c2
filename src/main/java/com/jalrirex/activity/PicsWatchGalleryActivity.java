/*
 * Shows the pictures of one content item as a swipeable gallery with a title, a description for
 * each picture and a page counter, plus favorite, comment, share and download actions. onCreate
 * sets the layout, then initHeaderViews builds the views, attaches the listeners and calls
 * loadData, which requests the content detail using the catID and conID extras. loadGallery,
 * showPage, collect and showCommentPopup all read the content field, so they depend on it being
 * set after that load. Clicks on the title, like, share, download and header buttons all go to one
 * shared listener, and page changes come back through showPage.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.config.AppConstants;
import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.PicStruct;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.AddFavoriteTask;
import com.jalrirex.task.ContentDetailTask;
import com.jalrirex.task.FavoriteListTask;
import com.jalrirex.view.popupwindow.PopupWindowComment;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.net.Task;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

import java.util.ArrayList;
import java.util.List;

public class PicsWatchGalleryActivity extends BaseActivity {
	
	String conId;
	String catId;

	GalleryViewPager viewPager;
	
	com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter adapter;
	TextView descView;
	TextView titleView;
	TextView pageNumView;
	TextView pageCountView;
	TextView clickTextView;
	ImageView likeImage;
	private ImageView shareImage;
	private ImageView downloadImage;
	private PopupWindowComment commentPopup;
	/**
	 * 内容信息
	 */
	ContentStruct content;
	
	/**
	 * One-based number of the picture on screen; showPage keeps it one ahead of the pager index.
	 */
	int currentPage = 1;
	
	List<String> imageUrls = new ArrayList<String>();
	
	
	View.OnClickListener clickListener = new PicsWatchClickListener(this); 
	
	NetCallBack favoriteCallBack = new UnfavoriteCallback(this);

	/**
	 * Shows the loading indicator and calls the favorite list task with the session auth and the
	 * content's ifinfavorite value; the reply goes to favoriteCallBack. Requires content to be
	 * set.
	 */
	final void queryFavorite() {
		showLoading();
		new FavoriteListTask(favoriteCallBack).execute(UserSession.getOpAuth(), Long.valueOf(content.ifinfavorite));
	}

	MessageHandlerBase pageListener = new PicsWatchHandler(PicsWatchGalleryActivity.this, this);
	final void downloadPicture(String url){
		AppTool.tlMsg(context, "开始下载");
		// The file name is the MD5 of the url plus its image suffix, so the same url always maps
		// to the same file under the app image path.
		String localPath = AppConstants.imagePath +MD5Tool.md5(url)+ StringTool.getImageSuffix(url); 
			Task t = FileManager.instance().downLoadFileToUrl(context,
					url, localPath);
			// The file manager may return no task; then nothing is queued and only the start toast
			// has been shown.
			if(t != null){
				t.addListener(new SaveTaskListener(this));
				// The task runs through the application-wide handler rather than this activity,
				// and SaveTaskListener receives its outcome.
				CustomApplication.getHandler().post(t);
			}
	}

	NetCallBack collectCallBack = new FavoriteCallback(this);
	/**
	 * 收藏
	 */
	final void collect(){
		// Favoriting needs a session. A logged-in user's catid, id and auth go to the add-favorite
		// task; anyone else is sent to the login screen and no event is recorded.
		if(UserSession.isLoggedIn()){	//已登录
			showLoading();
			new AddFavoriteTask(collectCallBack).execute(content.getCatid(), content.getId(),UserSession.getOpAuth());

			// The click is tracked under this screen's label as a btn_click event, with the click
			// info serialized to JSON.
			onClickInfo.setLabel("收藏");
			EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(onClickInfo));
		}else{	//未登录 去登陆
			startActivity(new Intent(context, LoginActivity.class));
		}
	}
	
	/**
	 * 打开评论窗口
	 */
	final void showCommentPopup(){
		// The popup needs the content's catid, id and title, so it opens only once content has
		// loaded; otherwise the method just logs. A new popup is built on every call.
		if(ObjTool.isNotNull(content)){
			commentPopup = new PopupWindowComment((Activity) context,
					content.getCatid(), content.getId(), content.title,
					label,null, new CommentListenerAdapter(this));
			// These two settings let the soft keyboard appear for the comment box and resize the
			// window instead of covering the popup.
			commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			commentPopup
					.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			commentPopup.showAtLocation(
					(View) findViewById(R.id.headVpRl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
					0, 0);
		}else{
			LogUtils.e("showCommentPopWin():没有数据");
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		viewPager = (GalleryViewPager) findViewById(R.id.viewPager);
		descView = (TextView) findViewById(R.id.descTv);
		descView.setMovementMethod(ScrollingMovementMethod.getInstance());
		titleView = (TextView) findViewById(R.id.titTv);
		pageNumView = (TextView) findViewById(R.id.pageNumTv);
		pageCountView = (TextView) findViewById(R.id.pageNumCount);
		clickTextView = (TextView) findViewById(R.id.v_b_clicktext);
		likeImage = (ImageView) findViewById(R.id.img_like);
		shareImage = (ImageView) findViewById(R.id.img_share);
		downloadImage = (ImageView) findViewById(R.id.img_download);
	}


	/**
	 * 展示第i张图的页码和描述
	 * @param i
	 */
	void showPage(int i){
		// i is zero-based. For i = 0 in a five-picture item the counter reads 1 and | 5, and the
		// description becomes that picture's alt text.
		setDescription(content.pictureurls.get(i).alt);
		this.currentPage = i +1;
		pageNumView.setText(""+(currentPage));
		pageCountView.setText(" | " +content.pictureurls.size());
	}
	

	@Override
	protected void initData() {
		// The extras are read before loadData, which sends them as the category and content ids.
		conId = getIntent().getStringExtra("conID");
		catId = getIntent().getStringExtra("catID");

		titleView.setOnClickListener(clickListener);
		likeImage.setOnClickListener(clickListener);
		clickTextView.setOnClickListener(clickListener);
		shareImage.setOnClickListener(clickListener);
		downloadImage.setOnClickListener(clickListener);
		headerHolder.headLeftTv.setOnClickListener(clickListener);
		headerHolder.headRightTv.setOnClickListener(clickListener);
		headerHolder.headRightTv.setText("评论");
		loadData();
	}
	

	void setDescription(String desc){
		descView.setText(desc);
	}

	/**
	 * context and label are set before the views are built; label names this screen in tracked
	 * events.
	 */
	void initHeaderViews(){
		context = this;
		label = getResources().getString(R.string.PicsWatchGalleryActivity);

		initViews();
		initData();
	}
	

	void loadGallery(){
		// Does nothing until content and its picture list exist. Urls are appended to imageUrls,
		// which the adapter holds; the adapter is created only once, so later calls reuse it with
		// the same list.
		if(ObjTool.isNotNull(content) && ObjTool.isNotNull(content.pictureurls)){
			for (PicStruct struct : content.pictureurls) {
				imageUrls.add(struct.url);
			}
			//显示画廊
			if(adapter == null)
				adapter = new com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter(context, imageUrls);
			titleView.setText(content.title);			
			// Keeps up to three pages on each side of the current one alive in the pager.
			viewPager.setOffscreenPageLimit(3);
			viewPager.setAdapter(adapter);
			// Item changes reported by the adapter go to GalleryTapCallback; showPage(0) then sets
			// the counter and description for the first picture.
			adapter.setOnItemChangeListener(new GalleryTapCallback(this));
			showPage(0);
		}
	}
	
	NetCallBack loadCallBack = new ContentLoadCallback(this);

	
	/**
	 * 加载数据
	 */
	void loadData() {
		showLoading();
		// The auth token is added only when the session has one, so a user who is not logged in
		// still gets the detail.
		if(ObjTool.isNotNull(UserSession.getOpAuth()))
			new ContentDetailTask(loadCallBack).execute(catId, conId, UserSession.getOpAuth());
		else
			new ContentDetailTask(loadCallBack).execute(catId, conId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initHeaderViews, or its findViewById calls would find no
		// views.
		setContentView(R.layout.act_pics_watch_gallery);
		initHeaderViews();
	}
	
}

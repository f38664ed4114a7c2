/*
 * Shows the user-center screen: account name and avatar, entry rows for awards, favorites, history
 * and other pages, and a logout button. All of them use one shared click listener. onCreate only
 * sets the layout; every onResume rebuilds the screen by finding views, reattaching the listener,
 * recreating the share popup and applying the logged-in or guest state. Entries that need an
 * account go through checkLogin, which sends guests to the login screen instead. The shared
 * clickInfo is relabelled before each tracking event.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.model.RegistrationCheckResult;
import com.jalrirex.model.RegistrationInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.SignInTask;
import com.jalrirex.view.popupwindow.PopupWindowOneImageView;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.TranTool;

public class NXUserCenterActivity extends BaseActivity {
	RelativeLayout awardLayout, favLayout,qrLayout, bookmarkLayout, aboutLayout,consumedLayout, receivedLayout,noticeLayout;
	LinearLayout loginInfoLayout;
	Button logoutButton;
	ImageView headIconView;
	private ImageView userInfoImage;
	TextView accountText, coinNumText, todayGetText, receivedDaysText;
	UserInfo userInfo;
	private PopupWindowOneImageView sharePopup = null;
	RegistrationInfo registrationInfo=null;
	String shareHtml = "";
	private RegistrationCheckResult checkResult = null;			
	private RelativeLayout addressLayout = null;
	OnClickInfo clickInfo = new OnClickInfo();
	/**
	 * One instance is shared by every clickable view set up in initViews and initData.
	 */
	View.OnClickListener clickListener = new UserCenterClickListener(this);
	/**
	 * context must be set before initData, which casts it to Activity for the share popup; label
	 * is the screen name passed to each tracking event.
	 */
	private void initUserCenter() {
		context = this;
		label = context.getResources().getString(R.string.NXUserCenterActivity);
		initViews();
		initData();
	}

	final void refreshExtras() {
		
	}

	/**
	 * The sign-in result is delivered to RegistrationCallback, not returned here.
	 */
	final void signIn() {
			new SignInTask(new RegistrationCallback(this)).execute(UserSession.getOpAuth());
	}

	/**
	 * Only after checkLogin succeeds does it open the awards screen and send a btn_click event
	 * whose payload is clickInfo serialized to JSON.
	 */
	final void openAwards(){
		if(checkLogin()){
			TranTool.toAct(context, NXUserAwardActivity.class);
			clickInfo.setLabel("我的奖品");
			EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(clickInfo));
		}
	}
	
	final void openFavorites(){
		if(checkLogin()){
			TranTool.toAct(context, UserFavActivity.class);
			clickInfo.setLabel("我的收藏");
			EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(clickInfo));
		}
		
	}

	final void openBookmarks(){
		if(checkLogin()){
			TranTool.toAct(context, UserBookMarkActivity.class);
			clickInfo.setLabel("历史记录");
			EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(clickInfo));
		}
		
	}

	final void logout() {
		UserSession.logout();
		finish();
	}

	/**
	 * Returns true only for a logged-in user; otherwise it opens LoginActivity, shows a prompt and
	 * returns false, so callers skip their action.
	 */
	final boolean checkLogin() {
		boolean result = false;
		if (UserSession.isLoggedIn()) {
			result = true;
		} else {
			TranTool.toAct(context, LoginActivity.class);
			AppTool.tsMsg(context, "请先登录");
		}
		return result;

	}

	final void onLoggedIn() {
		loginInfoLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void initViews() {
		super.initViews();
		loginInfoLayout = (LinearLayout) findViewById(R.id.t1);
		awardLayout = (RelativeLayout) findViewById(R.id.wdjp_ll);
		favLayout = (RelativeLayout) findViewById(R.id.fav_ll);
		bookmarkLayout = (RelativeLayout) findViewById(R.id.bookmark_ll);
		
		qrLayout = (RelativeLayout) findViewById(R.id.ewm_ll);
		aboutLayout = (RelativeLayout) findViewById(R.id.gy_ll);
		logoutButton = (Button) findViewById(R.id.button_log_out);
		headIconView = (ImageView) findViewById(R.id.tx_iv);
		accountText = (TextView) findViewById(R.id.account_tv);
		coinNumText = (TextView) findViewById(R.id.cb_num_tv);
		todayGetText = (TextView) findViewById(R.id.today_get_tv);
		receivedDaysText = (TextView) findViewById(R.id.ylq_day_tv);
		consumedLayout = (RelativeLayout)findViewById(R.id.ycl_con);
		receivedLayout = (RelativeLayout)findViewById(R.id.lq_con);
		noticeLayout = (RelativeLayout)findViewById(R.id.ggxx_ll);
		addressLayout = (RelativeLayout) findViewById(R.id.wdshdz_ll);
		userInfoImage=(ImageView) findViewById(R.id.img_userinfo);
		// The user-info image gets its listener here, while the other views are wired in initData.
		userInfoImage.setOnClickListener(clickListener);
	}

	

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("个人中心");
		headerHolder.headRightTv.setText("设置");
		headerHolder.headRightTv.setOnClickListener(clickListener);
		awardLayout.setOnClickListener(clickListener);
		favLayout.setOnClickListener(clickListener);
		bookmarkLayout.setOnClickListener(clickListener);
		aboutLayout.setOnClickListener(clickListener);
		qrLayout.setOnClickListener(clickListener);
		logoutButton.setOnClickListener(clickListener);
		consumedLayout.setOnClickListener(clickListener);
		receivedLayout.setOnClickListener(clickListener);
		headIconView.setOnClickListener(clickListener);
		accountText.setOnClickListener(clickListener);
		noticeLayout.setOnClickListener(clickListener);		
		addressLayout.setOnClickListener(clickListener);
		
		// A new share popup is built on each call, and since onResume reaches this through
		// initUserCenter, every resume replaces the previous instance.
		sharePopup = new PopupWindowOneImageView((Activity)context, new UserCenterPopupListener(this));
		
		// Logged-in users get their stored name and avatar loaded through the app image loader;
		// guests get the info block and logout button hidden, a default icon and a login prompt as
		// the account text.
		if(UserSession.isLoggedIn()){
			userInfo = UserSession.getCurrentUser();
			accountText.setText(userInfo.userName);
			CustomApplication.instance.getImageLoader().displayImage(userInfo.headIcon, headIconView,
					CustomApplication.avatarDisplayOptions, CustomApplication.appState);
			
		}else{
			loginInfoLayout.setVisibility(View.GONE);
			logoutButton.setVisibility(View.GONE);
			headIconView.setImageResource(R.drawable.tx_n);
			accountText.setText("立即登录");
		}
	}
	
	/**
	 * Runs after initData on every resume; in the logged-in branch it makes the logout button and
	 * login info visible, which initData hides only in the guest branch.
	 */
	void initHeaderViews(){
		if(UserSession.isLoggedIn()){
			logoutButton.setVisibility(View.VISIBLE);
			onLoggedIn();
			refreshExtras();
		}else{
			logoutButton.setVisibility(View.GONE);
			accountText.setText("立即登录");
		}
	}

	protected void showSharePopup(){
		// The popup body is rendered as HTML from shareHtml, which starts empty, and the popup is
		// centered over the headRl view.
		sharePopup.initData(Html.fromHtml(shareHtml), null, R.drawable.anniu_fenxiang);
		sharePopup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0,0);
	}

	final void dismissPopup(){
		sharePopup.dismiss();
	}

	/**
	 * 签到结果的提示显示在今日领取一栏
	 */
	final void showRegistrationInfo(){
		// registrationInfo starts null, so this must only run after a sign-in result has set it.
		todayGetText.setText(registrationInfo.message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the layout is set here; all view lookup and state setup happens in onResume, so it
		// is redone each time the screen returns.
		setContentView(R.layout.nx_grzx_activity);

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initUserCenter();
		LogUtils.e("loadUserInfo");
		initHeaderViews();
	}

}

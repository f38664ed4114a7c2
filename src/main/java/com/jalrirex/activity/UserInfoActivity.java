/*
 * Account page that shows the session user's details and Sina Weibo binding state, and lets the
 * user change the avatar. onResume sends a logged-out user to LoginActivity and finishes;
 * otherwise it refreshes the Weibo label and starts UserInfoTask. A camera or album result leads
 * to cropImage, which launches a crop intent with request code 3. The cropped bitmap is written to
 * temp_head_crop.jpg under imgPath, and uploadHead sends that file through AvatarUploadTask.
 * Clicks go to listener classes that each receive this activity.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AvatarUploadTask;
import com.jalrirex.task.UserInfoTask;
import com.jalrirex.view.popupwindow.PopupWindowSelectPic;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.TranTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * @ClassName UserInfoActivity
 * @Description 用户中心页面
 */
public class UserInfoActivity extends BaseActivity {
	
	public UserInfo currentUser;
	
	// 布局
	AlertDialog dialog;
	
	private TextView 
		accountText,
		phoneText,
		emailText,
		checkedText,
		txWbText;
	TextView sinaWbText;
	
	private RelativeLayout txWbLayout, xlWbLayout
	,userNameLayout= null, phoneLayout= null,emailLayout= null,modifyTxLayout=null,modifyPwdLayout=null;
		
	//变量
	//PopupWindow
	PopupWindowSelectPic selectPicPopup;
	/**
	 * The crop step uses the literal request code 3, which must stay different from these two
	 * codes.
	 */
	final int CAMERA_REQUEST = 1;
	final int ALBUM_REQUEST = 2;
	
	UserInfo userInfo = new UserInfo();
	
	private PopupWindowTwoButton twoButtonPopup = null;
	/**
	 * bindSinaWeibo assigns this field; refreshSinaStatus uses a local variable of the same name
	 * and leaves the field untouched.
	 */
	Platform sinaPlatform = null;
	
	Handler handler = new UserInfoHandler(this);
	
	/************* 回调接口 *************/
	View.OnClickListener clickListener = new UserInfoClickListener(this);
	Bitmap headBitmap=null;
	
	/********************************弹出层事件监听*********************************/
	View.OnClickListener selectPicListener=new SelectPicListener(this);
	
	/********************************网络回调接口*********************************/
	NetCallBack uploadCallback = new HeadUploadCallBack(this);
	NetCallBack userInfoCallback = new UserInfoLoadCallback(this);
	
	

	/**
	 * 展示双按钮弹出框
	 */
	final void showExitPopup(Spanned title, Spanned message, String cancelBtnText, String submitBtnText) {
		// The popup is anchored centred on the header bar, and UserInfoPhoneBindListener handles
		// the choice.
		twoButtonPopup = new PopupWindowTwoButton((Activity) context, new UserInfoPhoneBindListener(this));
		twoButtonPopup.initData(title, message, cancelBtnText, submitBtnText);
		twoButtonPopup.showAtLocation((View) findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);	
	}
	
	/**
	 * 展示退出新浪微博确认框
	 */
	private void showBindPopup(Spanned title, Spanned message, String cancelBtnText, String submitBtnText) {
		// bindSinaWeibo calls this when Weibo is already authorized, and UserInfoUnbindListener
		// handles the choice.
		twoButtonPopup = new PopupWindowTwoButton((Activity) context, new UserInfoUnbindListener(this));
		twoButtonPopup.initData(title, message, cancelBtnText, submitBtnText);
		twoButtonPopup.showAtLocation((View) findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);
	}
	
	private void loadOpAuth(){
		// The session user must be non-null here; onResume calls this only after requireLogin
		// succeeds. A new callback is created rather than reusing userInfoCallback.
		new UserInfoTask(new UserInfoLoadCallback(this)).execute(UserSession.getCurrentUser().getOp_auth(),"0");
	}
	
	private void refreshAccountInfo(){
		refreshSinaStatus();
		refreshPlaceholder();
	}
	
	final void refreshSinaStatus(){
		Platform sinaPlatform = ShareSDK.getPlatform(this.context, SinaWeibo.NAME);
		// "已登录" appears only when the platform exists and reports valid authorization; any other
		// case shows "绑定".
		if (sinaPlatform != null && sinaPlatform.isValid()) {
			this.sinaWbText.setText("已登录");
		} else {
			this.sinaWbText.setText("绑定");
		}
	}
	
	final void refreshPlaceholder(){
	}
	
	final void fillUserInfo(){
		// userInfo becomes the session's user object. A mobile_checked value of "1" shows "已认证",
		// and any other value, null included, shows "未认证".
		userInfo =  UserSession.getCurrentUser();
		accountText.setText(userInfo.userName);
		phoneText.setText(userInfo.mobile);
		emailText.setText(userInfo.email);
		if("1".equals(userInfo.getMobile_checked())){
			checkedText.setText("已认证");
		}else{
			checkedText.setText("未认证");
		}
	}
	
    final void showSelectPicPopup(){
		selectPicPopup=new PopupWindowSelectPic(this,selectPicListener);
		// The picture-source popup is anchored at the bottom centre of the main layout.
		selectPicPopup.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); 
	}

    private void uploadHead(){
    	showLoading();
    	// The file name must match the one onActivityResult writes after cropping.
    	new AvatarUploadTask(uploadCallback).execute(UserSession.getOpAuth(),ApiConfig.avatarUploadUrl,AppConstants.imgPath,"temp_head_crop.jpg");
    }
	
	@Override
	public void initViews() {
		super.initViews();
		
		accountText = (TextView) findViewById(R.id.account_tv);
		
		sinaWbText=(TextView) findViewById(R.id.sina_wb_iv);
		txWbText=(TextView) findViewById(R.id.tx_wb_iv);
		
		phoneText=(TextView) findViewById(R.id.phone);
		emailText=(TextView) findViewById(R.id.email);
		checkedText=(TextView) findViewById(R.id.is_checked);
		
		userNameLayout=(RelativeLayout) findViewById(R.id.user_name_ll);
		phoneLayout=(RelativeLayout) findViewById(R.id.phone_num_ll);
		emailLayout=(RelativeLayout) findViewById(R.id.email_ll);
		modifyTxLayout=  (RelativeLayout) findViewById(R.id.xgtx_ll);
		modifyPwdLayout=  (RelativeLayout) findViewById(R.id.xgmm_ll);
		txWbLayout=(RelativeLayout) findViewById(R.id.rl_txwb);
		xlWbLayout=(RelativeLayout) findViewById(R.id.rl_xlwb);
	}
	
	
	/** 
	* 实现裁剪图片 
	*/  
	public void cropImage(Uri uri) {
	   // Requests a 1:1 crop at 180 by 180. With return-data set, the bitmap comes back in the
	   // result extras under "data", which onActivityResult reads for request code 3.
	   Intent intent = new Intent("com.android.camera.action.CROP");
	   intent.setDataAndType(uri, "image/*");
	   intent.putExtra("crop", "true");
	   // aspectX aspectY 是宽高的比例
	   intent.putExtra("aspectX", 1);
	   intent.putExtra("aspectY", 1);
	   // outputX,outputY 是剪裁图片的宽高
	   intent.putExtra("outputX", 180);
	   intent.putExtra("outputY", 180);
	   intent.putExtra("return-data", true);
	   startActivityForResult(intent, 3);
	}

	
	/**
	 * 登陆判断
	 */
	public boolean requireLogin(Context context) {
		
		// Returns true when logged in. Otherwise it shows a toast, opens LoginActivity, finishes
		// this activity and returns false, so onResume skips its loading.
		boolean loggedIn = true;

		if (!UserSession.isLoggedIn()) {

			loggedIn = false;

			AppTool.tsMsg(context, "请先登录");
			TranTool.toAct(context, LoginActivity.class);
			finish();
		}

		return loggedIn;
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("个人资料");
		// The header back button and all seven rows share one listener, which tells them apart
		// itself.
		headerHolder.headLeftTv.setOnClickListener(clickListener);
		modifyPwdLayout.setOnClickListener(clickListener);
		modifyTxLayout.setOnClickListener(clickListener);
		txWbLayout.setOnClickListener(clickListener);
		xlWbLayout.setOnClickListener(clickListener);
		userNameLayout.setOnClickListener(clickListener);
		phoneLayout.setOnClickListener(clickListener);
		emailLayout.setOnClickListener(clickListener);
	}
	
	void initHeaderViews() {
		context = this;
		label = "个人中心_我的账户";
		initViews();
		initData();
	}
	
	void onLoginChanged(){
	}
	
	/**
	 * 点击第三方按钮
	 */
	void bindSinaWeibo() {
		// 在回调方法中处理数据
		sinaPlatform = ShareSDK.getPlatform(this.context, SinaWeibo.NAME);
		// Three outcomes: a missing platform shows a toast, an authorized one asks to confirm
		// logout, and otherwise a click event is recorded and authorization starts, with
		// UserInfoShareListener receiving the result.
		if (sinaPlatform != null) {

			if (sinaPlatform.isValid()) {
				showBindPopup(
						Html.fromHtml("账户中心"),Html.fromHtml("你确定退出新浪微博吗？")
						,"取消","确定");
			} else {
				onClickInfo.setLabel("新浪微博绑定");
				EventTracker.getInstance().onEvent(this.context, label, "btn_click", JSONArray.toJSONString(onClickInfo));
				//点击绑定
				sinaPlatform
						.setPlatformActionListener(new UserInfoShareListener(
								UserInfoActivity.this));
				sinaPlatform.authorize();
			}

		} else {
			AppTool.tsMsg(context, "新浪微博不可用");
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 照相机程序返回的,再次调用图片剪辑程序去修剪图片
		if (requestCode == CAMERA_REQUEST) {
			// resultCode is not checked; the crop starts only if temp_head.jpg exists under
			// imgPath.
			String path = AppConstants.imgPath + "temp_head.jpg";
			if (FileTool.isFileExist(path)) {
				cropImage(Uri.fromFile(new File(path)));
			}
			// 相册返回
		} else if (requestCode == ALBUM_REQUEST) {
			// The crop starts only when the album returns an Intent; its data Uri is passed on.
			if (data != null) {
				cropImage(data.getData()); 
			}
			// 从剪切图片返回的数据
		} else if (requestCode == 3) {
			if (data != null) {
				Bundle extras = data.getExtras();
				// When the extras are missing, headBitmap stays null and nothing is uploaded.
				headBitmap = extras != null ? (Bitmap) extras.getParcelable("data") : null;
				if (headBitmap != null) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					headBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
					try {
						// If writing the file throws IOException, the error is logged and
						// uploadHead still runs.
						BitmapUtil.storeToSD(AppConstants.imgPath
								+ "temp_head_crop.jpg", headBitmap);
					} catch (IOException e) {
						this.logError(e, context);
						LogUtils.e(this.context.getClass().getName()+":onActivityResult()"+e.getMessage()); 
					}
					uploadHead();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_userinfo);
		initHeaderViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// requireLogin has already finished this activity when it returns false.
		if(requireLogin(context)){
			refreshAccountInfo();
			loadOpAuth();
		}
	}
}

/*
 * Shows a web page in a WebView with JavaScript, DOM storage and zoom enabled, loaded from the URL
 * in the fragment arguments, with a share button in the header. Images from the camera (request 1)
 * or the gallery (request 2) are decoded at a smaller size and rotated to match their EXIF
 * orientation. They are then written as PNG under AppConstants.imgPath and sent through
 * WebImageUploadTask, which reports to uploadCallback. onCreateView inflates rootView and then
 * runs setup, which must call setupWebView before loadArguments because loading uses webView.
 * Separate listener and callback classes receive this fragment and work through its
 * package-visible fields and methods.
 */
package com.jalrirex.activity.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.framework.ShareSDK;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.task.WebImageUploadTask;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.view.popupwindow.PopupWindowSelectPic;
import com.lorlefen.app.R;
import com.ocean.app.BaseApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

/**
 * 论坛
 */
public class BbsFragment extends BaseFragment {

	WebView webView;//网页
	//壁纸裁剪尺寸 width | height
	int[] outputSize = {640, 480};
	/**
	 * Built during field initialisation with a reference to this fragment, before any view exists.
	 */
	private ValueCallback<Uri> fileChooserCallback = new BbsFileChooserCallback(BbsFragment.this); //处理文件上传事件的通知回调
	private View rootView;

	
	String webUrl;
	String title2;
	String opAuth;
	PopupWindowSelectPic picPopup;
	String imageUrl = "";
	String shareTitle = "";


	@Override
	void initView(View rootView) {}

	@Override
	void initData() {}

	/**
	 * First pass reads only the bounds. Only the source width sets the scale, and an image
	 * narrower than destWidth keeps sampleSize 1, so it is decoded at full size.
	 */
	public static Bitmap decodeSampledBitmap(String pathName, int destWidth, int destHeight) {

		//原始图片的高
		int srcHeight;
		//原始图片的宽
		int srcWidth;
		//实际的缩放比例
		float sampleSize = 1;
		//只解析图片边沿，获取宽高
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeFile(pathName, opts);
		srcHeight = opts.outHeight;
		srcWidth = opts.outWidth;

		//缩放的比例
		if (srcWidth > destWidth) {
			// Example: a 3000 px wide source with destWidth 640 gives 3000 / 640 = 4.6875.
			sampleSize = (srcWidth + 0.0f) / destWidth;
		}
		opts.inJustDecodeBounds = false;
		// The cast drops the fraction, so 4.6875 becomes 4; the decoder then loads an image at
		// least as large as the target, and the final scale below trims it.
		opts.inSampleSize = (int) sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(pathName, opts);
		// Null when the file is missing or cannot be decoded; saveBitmap also returns null for a
		// null bitmap.
		if (bitmap == null) {
			return null;
		}
		// Target size comes from the original bounds and the float ratio, e.g. 3000x2000 / 4.6875
		// gives 640x426, whatever inSampleSize produced.
		return Bitmap.createScaledBitmap(bitmap, (int) (srcWidth / sampleSize), (int) (srcHeight / sampleSize), true);
	}

	//生成url
	String buildUrl(String paramUrl, String paramOpauth) {
		// Picks "&" when the URL already has a query and "?" otherwise, e.g. "a.html?id=1" becomes
		// "a.html?id=1&system=0&auth=…", while "a.html" becomes "a.html?system=0&auth=…". The auth
		// and user agent are appended without encoding.
		String url = "";
		if (paramUrl.contains("?")) {
			url = new StringBuffer(paramUrl).append("&system=0&auth=").append(paramOpauth).append(AppNavigator.buildAuthParams())
					.append("&ua=" + BaseApplication.USER_AGENT).toString();
		} else {
			url = new StringBuffer(paramUrl).append("?system=0&auth=").append(paramOpauth).append(AppNavigator.buildAuthParams())
					.append("&ua=" + BaseApplication.USER_AGENT).toString();
		}
		return url;
	}

	private void uploadImage(String paramImagePath, String paramImageName) {
		showProgress("图片上传中，请稍等");
		String chatUrl = "";
		// Unlike buildUrl, this query encodes the auth code and user agent with URLEncoder's
		// single-argument form, which uses the platform default charset.
		chatUrl = "?authcode=" + URLEncoder.encode(UserSession.getOpAuth()) + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT) + "&from=android";
		WebImageUploadTask mWebImageUploadTask = new WebImageUploadTask(uploadCallback);
		// Parameters are passed in this order: auth code, full upload URL, local path, file name.
		// The upload runs asynchronously, and its result goes to uploadCallback.
		mWebImageUploadTask.execute(UserSession.getOpAuth(), ApiConfig.uploadPicUrl + chatUrl, paramImagePath, paramImageName);
	}

	private String getFileName(String path) {
		// Returns the text after the last "/"; with no slash, lastIndexOf gives -1, so the whole
		// string comes back.
		return path.substring(path.lastIndexOf("/") + 1);
	}


	final void showPicPopup() {
		// A new popup is built on every call and replaces the previous one; taps go to
		// pickClickListener.
		picPopup = new PopupWindowSelectPic(getActivity(), pickClickListener);
		picPopup.getTitleTv().setText("选择图片");
		picPopup.showAtLocation((View) rootView.findViewById(R.id.main), 81, 0, 0);
	}

	View.OnClickListener pickClickListener = new BbsImagePickerClickListener(this);

	//裁剪后的位图
	Bitmap cropBitmap = null;

	//上传监听器
	NetCallBack uploadCallback = new BbsUploadCallBack(this);



	//授权监听器
	NetCallBack loadCallback = new BbsAuthCallBack(this);
	//返回按钮监听器
	View.OnClickListener leftClickListener = new BbsNoopClickListener(this);



	//WebView设置
	public void setupWebView() {
		// rootView must already be inflated, so this runs only from setup after onCreateView.
		webView = (WebView) rootView.findViewById(R.id.web_view);
		WebSettings webSettings = webView.getSettings();
		//启用对Dom Storage API 的支持
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(true);
		webView.setWebViewClient(new BbsWebViewClient(this));
		webView.setWebChromeClient(new BbsWebChromeClient(this));
		BbsTitleChromeClient paramWebChromeClient = new BbsTitleChromeClient(this);
		// A WebView holds one chrome client, so this replaces the BbsWebChromeClient set just
		// above.
		webView.setWebChromeClient(paramWebChromeClient);
	}

	/**
	 * 初始化标题栏右侧分享功能
	 * 读取参数并加载网页
	 */
	public void loadArguments() {
		// initHeader wires the left button to the menu, and the next line replaces that listener
		// with leftClickListener.
		initHeader(rootView);
		headerHolder.headLeftTv.setOnClickListener(leftClickListener);
		// The arguments must contain webUrl, because contains is called on it below; imageUrl and
		// shareTitle become null when absent, replacing their "" defaults.
		Bundle paramBundle = getArguments();
		webUrl = paramBundle.getString("webUrl");
		title2 = paramBundle.getString("title");
		opAuth = paramBundle.getString("op_auth");
		imageUrl = paramBundle.getString("imageUrl");
		shareTitle = paramBundle.getString("shareTitle");
		// Hides the share button when the URL already carries a user agent or the title is one of
		// the four fixed info pages; the calls after this change only the button's look and
		// listener, not its visibility.
		if (webUrl.contains("&ua=") || "关于".equals(title2) || "反馈".equals(title2) || "法律声明".equals(title2) || "版本说明".equals(title2)) {
			headerHolder.headRightTv.setVisibility(View.GONE);
		}
		//分享按钮监听
		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		headerHolder.headRightTv.setText("分享");
		headerHolder.headRightTv.setOnClickListener(new BbsShareClickListener(this));
		webView.loadUrl(webUrl);
	}


	/**
	 * Writes the possibly rotated bitmap into AppConstants.imgPath under the source's file name,
	 * first deleting any old file there. It returns the file, or null when the bitmap is null or
	 * writing fails.
	 */
	public File saveBitmap(Bitmap paramBitmap, String paramImgPath, int paramAngle) {
		LogUtils.e("保存图片");
		if (paramBitmap == null) {
			return null;
		}
		if (paramAngle != 0) {
			Matrix m = new Matrix();
			int w = paramBitmap.getWidth();
			int h = paramBitmap.getHeight();
			m.setRotate(paramAngle);//顺时针旋转
			// Returns a rotated copy; a 90 or 270 degree turn swaps width and height.
			paramBitmap = Bitmap.createBitmap(paramBitmap, 0, 0, w, h, m, true);
		}


		String filename = getFileName(paramImgPath);
		File file = new File(AppConstants.imgPath, filename);
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out;
		try {
			out = new FileOutputStream(file);
			paramBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
			LogUtils.i("已经保存");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Null tells onActivityResult to skip the upload.
			file = null;
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}

	//根据Uri获取文件路径
	protected String getPathFromUri(Uri paramUri) {
		// Returns the DATA column of the first row, which is the file path that readRotation and
		// decodeSampledBitmap expect.
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = getActivity().managedQuery(paramUri, projection, null, null, null);
		int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(columnIndex);
	}


	//获取照片旋转角度
	public int readRotation(String paramImgPath) {
		// Returns 0 both for unreadable files and for orientations other than the three plain
		// rotations, such as mirrored ones.
		int rotation = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(paramImgPath);
			int rotationInfo = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (rotationInfo) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
				default:
					break;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return rotation;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked. For the camera request, success is judged only by whether the
		// fixed temp_head.jpg file exists under imgPath.
		if (requestCode == 1) {
			//拍照获取图片
			String path = AppConstants.imgPath + "temp_head.jpg";
			boolean flag = FileTool.isFileExist(path);
			if (flag) {
				AppTool.tsMsg(context, "拍照成功==" + path);
				int rotation = readRotation(path);
				// Same pipeline as the gallery branch: read orientation, decode to at most 640 px
				// wide, save rotated, then upload the saved copy.
				Bitmap bitmap = decodeSampledBitmap(path, 640, 480);
				File file = saveBitmap(bitmap, path, rotation);
				if (file != null) {
					uploadImage(file.getAbsolutePath(), getFileName(file.getAbsolutePath()));
				}
			} else {
				AppTool.tsMsg(context, "拍照获取图片失败");
			}

		} else if (requestCode == 2) {
			//通过图库获取图片
			if (data == null) {
				AppTool.tsMsg(context, "获取图片失败");
			} else {
				String path = getPathFromUri(data.getData());
				int rotation = readRotation(path);
				//解压缩
				Bitmap bitmap = decodeSampledBitmap(path, 640, 480);
				//保存图片
				File file = saveBitmap(bitmap, path, rotation);
				if (file != null) {
					uploadImage(file.getAbsolutePath(), getFileName(file.getAbsolutePath()));
				}
			}
		} else if (requestCode == 3) {
			//裁剪图片
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					// The cropped image arrives as the "data" parcelable; a null value would make
					// the compress call throw.
					cropBitmap = extras.getParcelable("data");
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					cropBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
					try {
						// Write failures go only to logError; no message is shown to the user.
						BitmapUtil.storeToSD(AppConstants.imgPath + "temp_head_crop.jpg", cropBitmap);
					} catch (IOException e) {
						logError(e, context);
					}
				}
			}
		}
		// The superclass is called after this fragment's own handling, for every request code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivity().getWindow().addFlags(16777216);
		//初始化ShareSDK
		ShareSDK.initSDK(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout parameters on the XML root are not applied.
		rootView = inflater.inflate(R.layout.act_web_inneropen, null);
		setup();
		return rootView;
	}
	
	//初始化WebView，界面顶部
	void setup() {
		// context must be set here before any dialog or toast code in this fragment runs.
		context = getActivity();
		title = getResources().getString(R.string.WebInnerOpenActivity);
		setupWebView();
		loadArguments();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Destroys the WebView after the superclass teardown; a null check guards the case where
		// the view was never created.
		if (ObjTool.isNotNull(webView)) {
			webView.destroy();
		}
	}

}

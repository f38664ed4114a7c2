/*
 * Shows a web page inside the app in a WebView and lets the page upload a picture. initData reads
 * the URL, title, auth and share fields from the launching Intent, sets up refresh and share
 * header buttons, and loads the URL. Pictures come back through onActivityResult. Request 1 hands
 * the camera file to ImageCompressTask. Request 2 scales a gallery image to 640 wide, rotates it
 * by its EXIF angle, saves it under AppConstants.imgPath and uploads it with WebImageUploadTask.
 * Request 3 stores a cropped bitmap. Upload results go to uploadCallback.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.framework.ShareSDK;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.task.WebImageUploadTask;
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

public class WebInnerOpenActivity extends BaseActivity {

    WebView webView;
    String webUrl;
    String title;
    String opAuth;
    PopupWindowSelectPic selectPicPopup;
    int[] targetSize = { 640, 480 };
    private ValueCallback<Uri> fileChooserCallback = new UploadValueCallback(
            this);
    String imageUrl = "";
    String shareTitle = "";
    /**
     * These listeners and callbacks are created once per activity instance, and each receives this
     * activity, so they act on its fields and methods.
     */
    View.OnClickListener backClickListener = new HeadLeftClickListener(this);
    NetCallBack loadCallback = new AuthCallBack(this);
    /**
     * Last cropped bitmap from request 3. It stays null until a crop returns data.
     */
    Bitmap headBitmap = null;
    View.OnClickListener selectPicListener = new PhotoPickClickListener(this);
    NetCallBack uploadCallback = new UploadImgCallBack(this);

    /**
     * 按目标宽度缩放图片
     * 
     * @param imagePath
     *            本地图片路径
     * @param desWidth
     *            输出图片宽度
     * @param desHeight
     *            未使用，输出高度按宽度的缩放比例计算
     * @return 缩放后的图片
     */
    public static Bitmap decodeScaledBitmap(String imagePath, int desWidth,
            int desHeight) {
        // 先解析出图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: decodeFile fills outWidth and outHeight without allocating pixels, so
        // the scale can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        // 图片解码时的像素颜色存储格式ARGB每个分量8位
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(imagePath, options);

        int orgWidth = options.outWidth;
        int orgHeight = options.outHeight;

        // 按宽度计算图片缩放比例
        float scale = orgWidth > desWidth ? (float) orgWidth / desWidth : 1;

        // 解码完整图片
        options.inJustDecodeBounds = false;

        // The scale is truncated to an int; for 1920 wide and desWidth 640 the scale is 3.0 and
        // the sample size 3. The decoder may round the sample size down to a power of two, which
        // is why createScaledBitmap fixes the exact size afterwards.
        options.inSampleSize = (int) (scale);

        // 解码缩率后的图片
        Bitmap bm = BitmapFactory.decodeFile(imagePath, options);
        // decodeFile returns null for a missing or undecodable file. The gallery path passes that
        // null on to saveImage, which returns null, so nothing is uploaded.
        if (bm == null) {
            return null;
        }

        int w = Math.min(desWidth, orgWidth);
        // The width is desWidth, or the original width for a narrower image, and the height is
        // the original height divided by scale.
        // For example, 1920x1080 with desWidth 640 gives scale 3 and a 640x360 result.
        int h = (int) (orgHeight / scale);
        // Sets the exact target size after subsampling; the filter flag smooths the resize.
        bm = Bitmap.createScaledBitmap(bm, w, h, true);// 按缩放比例调整尺寸

        return bm;
    }

    /**
     * Appends system=0, the given auth, AppNavigator's auth parameters and the user agent to
     * webUrl. It picks ? or & by whether webUrl already has a query: a.html becomes
     * a.html?system=0&auth=..., while a.html?id=1 continues with &system=0. webUrl must not be
     * null.
     */
    String buildUrl(String webUrl, String opAuth) {
        String url = "";
        if (webUrl.contains("?")) {
            StringBuffer sb = new StringBuffer(webUrl).append("&system=0&auth=")
                    .append(opAuth).append(AppNavigator.buildAuthParams())
                    .append("&ua=" + BaseApplication.USER_AGENT);
            url = sb.toString();
        } else {
            StringBuffer sb = new StringBuffer(webUrl).append("?system=0&auth=")
                    .append(opAuth).append(AppNavigator.buildAuthParams())
                    .append("&ua=" + BaseApplication.USER_AGENT);
            url = sb.toString();
        }
        return url;
    }

    /**
     * Shows a progress dialog, then starts WebImageUploadTask with the op auth, the full upload
     * URL, the local path and the file name; the outcome arrives at uploadCallback.
     */
    final void uploadImage(String imgPath, String fileName) {
        showProgress("\u56fe\u7247\u4e0a\u4f20\u4e2d\uff0c\u8bf7\u7a0d\u7b49");
        WebImageUploadTask task;
        // The query starts with ?, so it is correct only when ApiConfig.uploadPicUrl carries no
        // query of its own. Auth code and user agent are URL-encoded, and from=android is fixed.
        String url = "?"
                + "authcode=" + URLEncoder.encode(UserSession.getOpAuth())
                + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT)
                + "&from=android";
        LogUtils.e("url==" + ApiConfig.uploadPicUrl);
        task = new WebImageUploadTask(uploadCallback);
        task.execute(UserSession.getOpAuth(), ApiConfig.uploadPicUrl + url,
                imgPath, fileName);
    }

    /**
     * Returns the text after the last slash, so /sdcard/a/b.jpg gives b.jpg. A path without a
     * slash comes back whole, because lastIndexOf gives -1 and substring then starts at 0.
     */
    final String getFileName(String filePath) {
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    /**
     * Opens a new picker popup on each call, anchored at the bottom of the R.id.main view. Taps on
     * its items go to selectPicListener.
     */
    final void showPicPicker() {

        this.selectPicPopup = new PopupWindowSelectPic(this,
                this.selectPicListener);
        selectPicPopup.getTitleTv().setText("\u9009\u62e9\u56fe\u7247");
        selectPicPopup.showAtLocation((View) findViewById(R.id.main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 将图片保存为本地文件
     * 
     * @param bitmap
     *            要保存的图片
     * @param imgName
     *            原图片路径，保存时取其文件名
     * @param degree
     *            图片旋转角度，保证保存后不产生方向偏移
     * @return 保存后的文件，失败时为null
     */
    public File saveImage(Bitmap bitmap, String imgName, int degree) {
        LogUtils.e("\u4fdd\u5b58\u56fe\u7247");
        if (bitmap == null) {
            return null;
        }
        // Rotation builds a new bitmap over the full source rectangle, so a 90 degree turn of
        // 640x360 gives 360x640. A degree of 0 keeps the input bitmap as is.
        if (degree != 0) {
            Matrix m = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            m.setRotate(degree); // 旋转degree度

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);// 重新生成图片
        }
        // Only the file name of imgName is kept, so sources with the same name map to the same
        // saved file. An existing file is deleted first.
        File file = new File(AppConstants.imgPath, getFileName(imgName));
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(file);
            // Written as PNG, which is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
            LogUtils.i("\u5df2\u7ecf\u4fdd\u5b58");
        } catch (FileNotFoundException e) {
            file = null;
            e.printStackTrace();
        } catch (IOException e) {
            file = null;
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 根据Uri获取文件路径
     * 
     * @param uri
     *            图片的Uri
     * @return 图片的本地路径
     */
    protected String getPathFromUri(Uri uri) {

        // Reads the media provider's DATA column from the first row for the uri.
        // getColumnIndexOrThrow throws when that column is absent, and the uri must resolve to at
        // least one row.
        String[] projection = new String[] { Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(Images.Media.DATA);
        cursor.moveToFirst();
        String imgPath = cursor.getString(column_index);
        return imgPath;
    }

    @Override
    public void initViews() {
        super.initViews();
        webView = (WebView) super.findViewById(R.id.web_view);
        // Enables JavaScript, DOM storage and script-opened windows for loaded pages. The wide
        // viewport with overview mode fits wide pages to the screen, and built-in zoom is allowed.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        WebInnerViewClient client = new WebInnerViewClient(this);
        webView.setWebViewClient(client);

        WebInnerChromeClient chromeClient = new WebInnerChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        webView.setWebChromeClient(new WebInnerTitleClient(this));
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270. Any other value, a missing tag or a read
     * error gives 0, so saveImage then leaves the bitmap unrotated; flipped orientations also give
     * 0.
     */
    public int getExifRotation(String imgPath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imgPath);

            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    @Override
    public void initData() {
        super.initData();
        headerHolder.headLeftTv.setOnClickListener(backClickListener);
        // 获取原有参数
        webUrl = getIntent().getStringExtra("webUrl");
        title = getIntent().getStringExtra("title");
        opAuth = getIntent().getStringExtra("op_auth");
        imageUrl = getIntent().getStringExtra("imageUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");

        // Hides the share button for pages on one fixed host and for four fixed titles, while the
        // refresh button is shown for every page. webUrl must be non-null, since contains is
        // called on it.
        if (webUrl.contains("http://m.scqcp.com") || "\u5173\u4e8e".equals(title)
                || "\u53cd\u9988".equals(title) || "\u6cd5\u5f8b\u58f0\u660e".equals(title)
                || "\u7248\u672c\u8bf4\u660e".equals(title)) {
            headerHolder.headRightTv.setVisibility(View.GONE);
        }
        headerHolder.headRightTv2.setVisibility(View.VISIBLE);
        headerHolder.headRightTv2
                .setBackgroundResource(R.drawable.btn_selector_shuaxin);
        headerHolder.headRightTv2.setText("\u5237\u65b0");
        headerHolder.headRightTv2.setOnClickListener(new ReloadClickListener(
                this));
        headerHolder.headRightTv
                .setBackgroundResource(R.drawable.btn_selector_share);
        headerHolder.headRightTv.setText("\u5206\u4eab");
        headerHolder.headRightTv.setOnClickListener(new ShareClickListener2(
                this));
        headerHolder.headTitleTv.setText(title);
        // Loads webUrl exactly as it came in the Intent, without buildUrl's parameters.
        webView.loadUrl(webUrl);
    }

    /**
     * initViews must run before initData, because it assigns webView, which initData then loads
     * the URL into.
     */
    void initHeaderViews() {
        context = this;
        label = getResources().getString(R.string.WebInnerOpenActivity);
        initViews();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent intent) {
        // Request codes are 1 for the camera, 2 for the gallery and 3 for a crop. The camera case
        // judges success only by whether temp_head.jpg exists in the image folder.
        if (requestCode == 1) {//拍照获取图片
            String imgPath = AppConstants.imgPath + "temp_head.jpg";
            if (FileTool.isFileExist(imgPath)) {
                showProgress("\u56fe\u7247\u51c6\u5907\u4e2d\u8bf7\u7a0d\u7b49..");
                new ImageCompressTask(this).execute(imgPath);
            } else {
                AppTool.tsMsg(context, "\u62cd\u7167\u83b7\u53d6\u56fe\u7247\u5931\u8d25");
            }
        } else if (requestCode == 2) {//本地图片
            if (intent == null) {
                AppTool.tsMsg(context, "\u83b7\u53d6\u56fe\u7247\u5931\u8d25");
            } else {
                Uri currImageURI = intent.getData();
                String imgPath = getPathFromUri(currImageURI);
                // The angle is read from the original file because decoding does not apply EXIF
                // orientation, and the saved PNG carries no EXIF data.
                int degree = getExifRotation(imgPath);
                File file = saveImage(decodeScaledBitmap(imgPath, 640, 480),
                        imgPath, degree);
                if (file != null) {
                    uploadImage(file.getAbsolutePath(),
                            getFileName(file.getAbsolutePath()));
                }
            }
        }else if (requestCode == 3) {//图片裁切完成回调
            if (intent != null) {
                Bundle extras = intent.getExtras();                
                // The crop result arrives as a bitmap in the data extra, not as a file. It is then
                // written to temp_head_crop.jpg, and a write error is logged.
                this.headBitmap = extras != null ? (Bitmap) extras.getParcelable("data") : null;
                if (headBitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    headBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
                    try {
                        BitmapUtil.storeToSD(AppConstants.imgPath + "temp_head_crop.jpg", headBitmap);
                    } catch (IOException e) {
                        logError(e, context);
                    }
                }
            }
        }
        // The base class receives every result after the cases above are handled.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_inneropen);
        // Session cookies are cleared before any page loads, so each opening of this screen starts
        // a fresh web session.
        CookieManager.getInstance().removeSessionCookie();// 先删除原来的会话cookie
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Runs after setContentView so findViewById can find the WebView and header views.
        initHeaderViews();
        // 初始化分享SDK
        ShareSDK.initSDK(this);
        FileTool.createDirPrefixx(AppConstants.imgPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews assigned the WebView.
        if (ObjTool.isNotNull(webView)) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first. Only when there is no earlier page does the key
        // reach the base class and leave the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            // 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Runs the splash screen. It starts an analytics session and checks the network; when online it
 * shows a cached ad image and fetches config through FetchConfigTask, otherwise it shows a network
 * dialog. Independently, it reads a cached menu file into menuCache and requests the menu from the
 * server. loadAdImage queues a 3500 ms timeout message on timeoutHandler while SpaceInfoTask
 * fetches ad data. The handler and callbacks are separate classes that act on this activity. Back
 * asks for exit confirmation instead of leaving.
 */
package com.jalrirex.activity;

import android.app.AlertDialog;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.cache.AdImageStore;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.FetchConfigTask;
import com.jalrirex.task.LeftMenuTask;
import com.jalrirex.task.SpaceInfoTask;
import com.jalrirex.view.AppRecoView;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class WelcomeActivity extends BaseActivity implements AppRecoView.CallBack {

    private String TAG = "WelcomeActivity";

    /**
     * Message code for timeoutHandler; msgTimeout is the one loadAdImage posts.
     */
    private final int msgTimeout = 1;
    private final int msgRetry = 2;
    SharedPreferences.Editor prefsEditor = null;
    String pendingUrl = "";
    boolean adShown = false;
    int retryCount = 0;
    int elapsed = 0;
    String menuCache = "";
    /**
     * Built with this activity, which its messages act on.
     */
    private Handler timeoutHandler = new WelcomeHandler(this);
    NetCallBack adCallback = new ServerTimeCallBack(this);
    ServiceConnection serviceConnection = new DownloadServiceConnection(this);
    NetCallBack loadAdCallback = new AdImageCallback(this);
    // 视图控件
    private ImageView logoImage;
    private AppRecoView recoView;

    /**
     * The dialog cannot be cancelled, so back or an outside touch will not dismiss it. The user
     * must pick update, handled with this SystemInfo, or cancel, handled by
     * ExitDialogClickListener. info.updateInfo must be non-null.
     */
    void showUpdateDialog(SystemInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setIcon(R.drawable.info_ico).setTitle("\u66f4\u65b0");
        builder.setMessage(info.updateInfo.name + "\n" + info.updateInfo.desc);
        builder.setPositiveButton("\u66f4\u65b0", new UpdateDialogClickListener(this,
                info));
        builder.setNegativeButton("\u53d6\u6d88", new ExitDialogClickListener(this));
        builder.show();
    }

    /**
     * 获取网站域名地址
     * 
     * @param url
     *            完整url
     * @return "http://"加上url的主机名和端口
     */
    public static String getHostUrl(String url) {
        String host = "";
        try {
            host = new URL(url).getAuthority();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        host = "http://" + host;
        return host;
    }

    /**
     * 判断文件是不是apk文件
     * 
     * @param fileUrl
     *            ：文件完整路径或完整url
     * @return 是apk文件时为true
     */
    final boolean isApkFile(String fileUrl) {
        // A case-sensitive suffix test on what getFileNameWithType returns. A null gives false,
        // x.APK gives false, and any name ending in apk, with or without a dot, gives true.
        String fileType = FileTool.getFileNameWithType(fileUrl);
        if (fileType == null)
            return false;
        else if (fileType.endsWith("apk"))
            return true;
        return false;
    }

    final void loadMenu() {
        LeftMenuTask task = new LeftMenuTask(new MenuCallBack(this));
        task.execute();
    }

    /**
     * The cached ad is shown before the config request is sent, so a cached image appears without
     * waiting for the network.
     */
    final void loadAd() {
        showLocalAd();
        FetchConfigTask task = new FetchConfigTask(adCallback);
        task.execute();
    }

    private void showLocalAd() {
        // Hides the recommendation view and shows the logo image. When ObjTool.isNotNull rejects
        // the cached url, nothing is loaded into it.
        recoView.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
        String imgUrl = AdImageStore.getAdImageUrl();
        LogUtils.e("showLocalAdImg---------localImgUrl\uff1a" + imgUrl);
        if (ObjTool.isNotNull(imgUrl)) {
            // 获取本地路径url成功
            // 载入本地图片
            CustomApplication.instance.getImageLoader().displayImage(imgUrl,
                    logoImage, CustomApplication.adDisplayOptions,
                    CustomApplication.appState);
        }
    }

    /** 初始化界面组件 */
    void initHeaderViews() {
        // The views are looked up only here, so they stay null when the network check fails.
        // loadAd and showLocalAd must not run before this.
        logoImage = (ImageView) findViewById(R.id.logoIv);
        recoView = (AppRecoView) findViewById(R.id.app_reco_view);
        // 初始化数据
        loadAd();
    }

    /** 监听推荐视图消失接口 */
    @Override
    public void clickLastImg() {
        // 执行淡出动画
        AppNavigator.fadeOut(recoView, 100L);
        // Visibility switches right after the fade call without waiting for it, and loadAd sends
        // another config request.
        recoView.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
        loadAd();
    }

    /** 检查网络，并回调 */
    void checkNetwork() {
        if (PhoneUtil.isNetAvaiable(context)) {
            initHeaderViews();
        } else {
            AppNavigator.showNetworkDialog(context);
        }
    }

    public void recordStart() {
        // Logs a start event, then begins the ad image request together with its timeout.
        EventTracker.getInstance().onEvent(context, "\u6b22\u8fce\u9875\u9762", "start", "");
        loadAdImage();
    }

    //---------------广告图-----------------
    public void loadAdImage() {
        LogUtils.e("\u83b7\u53d6\u5e7f\u544a\u56fe\u7247---------loadAdImg");
        // 超时时间为3500ms
        timeoutHandler.sendEmptyMessageDelayed(msgTimeout, 3500L);
        // The timeout is queued before the request starts, so it fires after 3500 ms even if the
        // request has already answered, unless it is removed first.
        SpaceInfoTask task;
        task = new SpaceInfoTask(loadAdCallback);
        task.execute("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome);
        // context must be set before startSession and checkNetwork use it.
        context = this;
        // 记录启动事件
        EventTracker.getInstance().startSession(context);
        // 检查网络
        checkNetwork();
        // 读取菜单缓存并请求服务器菜单
        menuCache = FileTool.readFile(AppConstants.listContentPath + "meuns");
        // The menu request runs whether or not the network check passed, after menuCache already
        // holds the cached file's content.
        loadMenu();
    }

    @Override
    protected void onDestroy() {
        // A timeout still queued must not open home or ask for the menu once the splash is gone.
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never finishes the splash directly; it opens the exit confirmation and consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppNavigator.showExitConfirm(context);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Application subclass that starts the app's SDKs, location lookup, the image loader and the event
 * tracker when the process starts, and exposes them through static members. onCreate fixes the
 * order: instance is published before location starts, because the listener's saveLocation reaches
 * the prefs through getInstance. The background handler and image loader exist only after onCreate
 * has run. Saved server settings then override ApiConfig, and initStatistics runs last so the
 * tracker reads the updated host and port. Location fixes move through AppLocationListener into
 * the "location" prefs, and loadLocation reads them back.
 */
package com.lorlefen.app.wxapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.HandlerThread;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.cache.AppPrefs;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.state.AppState;
import com.jalrirex.task.EmptyTask;
import com.lorlefen.app.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ocean.app.BaseApplication;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;

import io.vov.vitamio.Vitamio;

public class CustomApplication extends BaseApplication {
	public static String TAG = "CustomApplication";

	/**
	 * 是否开启DEBUG模式.
	 */
	public static boolean debugMode = true;

	private boolean     ready   = false;

	// 全局Handler
	private CustomAppHandler   handler	      = null;
	/**
	 * Its looper backs handler, so work posted through getHandler runs off the main thread.
	 */
	private HandlerThread      handlerThread = null;

	/**
	 * Set in onCreate. Static helpers such as getHandler and getAppContext dereference it, so they
	 * only work once onCreate has run.
	 */
	public static CustomApplication instance = null;

	//加载本地图片 主要用于缓存图片
	private ImageLoader imageLoader = null;

	//资源列表图片显示配置
	public static DisplayImageOptions conListDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.default_img_conlist) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.default_img_conlist) // 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.default_img_conlist) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisc().build();

	/**
	 * Like the other option sets, this shows one drawable while loading and on empty or failed
	 * URIs. It scales to the exact target size and decodes as RGB_565, which uses 2 bytes per
	 * pixel instead of 4, and it caches in memory and on disc.
	 */
	public static DisplayImageOptions adDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.def_ad) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.def_ad) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.def_ad) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	public static DisplayImageOptions galleryDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.default_img_gallery) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.default_img_gallery) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.default_img_gallery) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	public static DisplayImageOptions videoDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.video_hc_bg) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.video_hc_bg) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.video_hc_bg) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	//仅使用缓存 不显示图片
	public static DisplayImageOptions cacheOnlyDisplayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc().build();

	public static DisplayImageOptions goodsDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.default_img_goods) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.default_img_goods) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.default_img_goods) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	public static DisplayImageOptions hdpDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.czg_mr_hdp) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.czg_mr_hdp) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.czg_mr_hdp) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	/**
	 * Unlike the others, the loading stub differs from the empty/fail image, and corners are drawn
	 * with a 200-pixel radius.
	 */
	public static DisplayImageOptions avatarDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.touxiang) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.tx_n) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.tx_n) // 设置图片加载或解码过程中发生错误显示的图片
			.displayer(new RoundedBitmapDisplayer(200))
			.cacheInMemory()
			.cacheOnDisc().build();

	public static DisplayImageOptions bannerDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.bm_banner) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.bm_banner) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.bm_banner) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	/**
	 * PlaceHolder图片显示配置
	 */
	public static DisplayImageOptions placeholderDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.transparent_drawable) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.default_img_goods) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.default_img_goods) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	/**
	 * txDisplayOptions 图片显示配置
	 */
	public static DisplayImageOptions txDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.transparent_drawable) // 设置图片下载期间显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageForEmptyUri(R.drawable.tx) // 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.tx) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory()
			.cacheOnDisc().build();

	/**
	 * transparentDisplayOptions 图片显示配置
	 */
	public static DisplayImageOptions transparentDisplayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.transparent_drawable) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.transparent_drawable) // 设置图片Uri为空或是错误的时候显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnFail(R.drawable.transparent_drawable) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheOnDisc().build();

	/**
	 * Shared mutable state, created once per process at class load.
	 */
	public static AppState appState = new AppState();

	/**
	 * Returns the instance set by onCreate; only when none is set yet does it construct a new one.
	 */
	public static synchronized CustomApplication getInstance(){
		if(!ObjTool.isNotNull(instance)){
			instance = new CustomApplication();
		}
		return  instance;
	}

	/**
	 * 初始化图片加载
	 */
	public static void initImageLoader ( Context context )
	{
		// Priority is NORM_PRIORITY - 2 = 3. LIFO loads the most recently requested images first.
		// Memory is capped at 20 × 1024 × 1024 = 20,971,520 bytes, and the disc cache at 50 MB or
		// 5000 files.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY -2)              //设置图片加载线程的优先级
				.denyCacheImageMultipleSizesInMemory()                //当同一个Uri获取不同大小的图片，缓存到内存时，只缓存一个。默认会缓存多个不同的大小的相同图片
				.discCacheFileNameGenerator(new Md5FileNameGenerator())//设置缓存文件的名字
				.tasksProcessingOrder(QueueProcessingType.LIFO)        //设置图片下载和显示的工作队列排序
				.memoryCache(new LruMemoryCache(20 * 1024 * 1024))     //设置缓存图片到内存的最大值
				.memoryCacheSize(20 * 1024 * 1024)             //内存缓存的最大值
				.discCacheSize(50 * 1024 * 1024)                  //sd卡(本地)缓存的最大值
				.discCacheFileCount(5000)                             //可以缓存的文件数量
				.writeDebugLogs()
				.build();
		// ImageLoader.getInstance() can only display images after this init; onCreate calls it
		// before storing the loader.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Writes one fix into the "location" prefs (mode 0, private). Doubles become strings by
	 * concatenation, e.g. 39.9 → "39.9". Any exception is printed and swallowed, so a failed save
	 * leaves the previous values.
	 */
	public static void saveLocation(BDLocation location) {
		try {
			SharedPreferences settings = CustomApplication.getInstance().getSharedPreferences("location", 0);
			android.content.SharedPreferences.Editor editor = settings
					.edit();
			editor.putString("latitude",""+location.getLatitude());
			editor.putString("lontitude",""+location.getLongitude());
			editor.putString("address",location.getAddrStr());
			editor.putString("city",location.getCity());
			editor.putString("district",location.getDistrict());
			// commit writes synchronously on the calling thread.
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  全局Handler
	 */
	public static CustomAppHandler getHandler()
	{
		// Null until onCreate has created the handler thread.
		return instance.handler;
	}

	/**
	 * 获取全局Context
	 */
	public static Context getAppContext() {
		return CustomApplication.instance.getApplicationContext();
	}

	/**
	 * Rebuilds a BDLocation from the saved prefs. It returns null when no latitude was ever saved.
	 * Only latitude, longitude and address are restored; city and district stay unread. A parse
	 * failure is caught and printed.
	 */
	public static BDLocation loadLocation(){
		BDLocation bd=null;
		try {
			SharedPreferences settings = CustomApplication.getInstance().getSharedPreferences("location", 0);
			if(settings == null) return null;
			String la = settings.getString("latitude","");
			// The latitude key alone decides whether a fix exists; the longitude is then parsed
			// from its own key.
			if(ObjTool.isNotNull(la)){
				bd=new BDLocation();
				bd.setLatitude(Double.valueOf((settings.getString("latitude",""))));
				bd.setLongitude(Double.valueOf(settings.getString("lontitude","")));
				bd.setAddrStr(settings.getString("address",""));
				LogUtils.e("save=="+bd.getAddrStr());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bd;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	/**
	 * 应用创建
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// Marks the app as not ready at the start of each process.
		this.ready = false;
		// 在使用 SDK 各组间之前初始化 context 信息
		SDKInitializer.initialize(this);
		// Must precede startLocation, because the listener's saveLocation calls getInstance. It is
		// assigned again after the SDK setup.
		instance = this;
		//Loger Allowed
		LogUtils.allowAll = true;
		new EmptyTask().execute();
		mContext = getApplicationContext();
		//极光推送
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		//设置推送栏显示通知数量.max是3.
		JPushInterface.setLatestNotificationNumber(this, 3);
		ShareSDK.initSDK(this);
		// 开启定位
		startLocation();
		Vitamio.initialize(this);

		instance = this;
		handlerThread = new HandlerThread("DatanAgentRunnable");
		handlerThread.start();
		// The handler is bound to the background thread's looper, which exists once start() has
		// run.
		handler = new CustomAppHandler(this, handlerThread.getLooper());
		//初始化本地图片加载
		initImageLoader(getApplicationContext());
		// Reads the singleton only after initImageLoader has configured it.
		this.imageLoader = ImageLoader.getInstance();

		// Saved server settings, if any, override the default ApiConfig endpoints and the log
		// server host and port.
		SystemInfo systemInfo = AppPrefs.readSystemInfo();
		if(ObjTool.isNotNull(systemInfo)){
			ApiConfig.serverHost = systemInfo.logServer.server_ip;
			ApiConfig.serverPort = systemInfo.logServer.server_port;
			// Only the exact string "1" sets loaded to true; any other value sets it false.
			AppConstants.loaded = "1".equals(systemInfo.updateInfo.is_update);
			//接口调用配置
			ApiConfig.mobBaseUrl = systemInfo.servers.getMob();
			ApiConfig.funBaseUrl = systemInfo.servers.getFun();
			ApiConfig.ucBaseUrl = systemInfo.servers.getUser();
			// The bbs base and its upload URL are replaced only when a bbs server is present;
			// otherwise the defaults stay.
			if(ObjTool.isNotNull(systemInfo.servers.getBbs())){
				ApiConfig.qBaseUrl = systemInfo.servers.getBbs();
				ApiConfig.uploadPicUrl = systemInfo.servers.getBbs() + "/upload/upload_pic";
			}

			// Applied after the fields are assigned so the derived endpoints use the new bases.
			ApiConfig.applyMobBase(ApiConfig.mobBaseUrl);
			ApiConfig.applyFunBase(ApiConfig.funBaseUrl);
			ApiConfig.applyUcBase(ApiConfig.ucBaseUrl);
		}

		NetConUtil.isLogOpen = false;
		// Runs last, so the tracker sees the host and port as overridden above.
		initStatistics();
	}

	/**
	 * 应用结束
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		ShareSDK.stopSDK(this);
	}

	private void initStatistics() {
		try {
			// Reads the MTA_CHANNEL integer from manifest meta-data, defaulting to 1000, into
			// timeoutMs. On failure the previous value stays.
			ApiConfig.timeoutMs = Integer.parseInt(getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("MTA_CHANNEL", 1000) + "");
		} catch (Exception e){
			e.printStackTrace();
		}

		SystemInfo info = AppPrefs.readSystemInfo();
		// With saved system info, the tracker logs to its log server; otherwise it uses the
		// ApiConfig host and port. Both branches pass the location string as it stands at this
		// moment.
		if(info!=null) {
			EventTracker.init(
					this,
					ServerTimeStore.getCachedTimeDiff(),
					ApiConfig.appSecret,
					info.getLogServer().getServer_ip(),
					info.getLogServer().getServer_port(),
					location,
					UserSession.getUserId(),
					ApiConfig.appKey,
					ApiConfig.timeoutMs
			);
		}else{
			EventTracker.init(
					this,
					ServerTimeStore.getCachedTimeDiff(),
					ApiConfig.appSecret,
					ApiConfig.serverHost,
					ApiConfig.serverPort,
					location,
					UserSession.getUserId(),
					ApiConfig.appKey,
					ApiConfig.timeoutMs
			);
		}
	}

	public boolean enabled = true;
	/**
	 * Package-private so AppLocationListener can stop it after the first fix.
	 */
	LocationClient locationClient = null;
	/**
	 * 开启定位
	 */
	private void startLocation(){
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new AppLocationListener(CustomApplication.this)); //注册监听函数

		LocationClientOption option = new LocationClientOption();

		option.setOpenGps(true);		// 打开gps
		option.setCoorType("bd09ll");			// 设置坐标类型
		// Requests a fix every 1000 ms until the listener stops the client.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		// Must come after the listener and options are set, so the first fix goes to the listener
		// with these options.
		locationClient.start();
	}
}

/*
 * Builds protobuf statistics packets for sessions, page events, page stays and errors and queues
 * them on one background thread for delivery. A lazy singleton holds the shared state: init sets
 * app key, user, channel, location and server time offset, startSession rotates the session id
 * every later packet carries, and onResume and onStop time background stays so a long absence
 * starts a new session. Before init, packets carry empty strings, user 0 and no offset.
 */
package com.jalrirex.protollib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.jalrirex.proto.net.AppSocket;
import com.jalrirex.protollib.model.DeviceInfo;
import com.jalrirex.protollib.net.MessageEnum;
import com.jalrirex.protollib.net.MessageReceiver;
import com.jalrirex.protollib.protobuf.MobileAnalysis$action_log;
import com.jalrirex.protollib.protobuf.MobileAnalysis$client_session;
import com.jalrirex.protollib.protobuf.MobileAnalysis$error_log;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 统计: 会话(client_session)、事件(action_log)、错误(error_log)发往日志服务器
 */
public class EventTracker {

	/** 日志服务器, init时设置 */
	public static String host = "127.0.0.1";
	public static int port = 3333;

	/** 后台超过这么久(毫秒)再回来算新会话 */
	static final long SESSION_TIMEOUT = 30 * 1000;

	private static EventTracker instance;

	/** 发送在一个后台线程上依次进行 */
	private static final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
		// Daemon, so pending sends never keep the process alive; one thread keeps packets in
		// submission order.
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "EventTracker");
			t.setDaemon(true);
			return t;
		}
	});

	private long timeDiff;
	private String appSecret = "";
	private String location = "";
	private String userId = "";
	private String appKey = "";
	private int channel;
	/**
	 * Empty until deviceId caches a value; reportError reads it directly.
	 */
	private String uuid = "";
	/**
	 * Random from construction, so events before startSession still carry an id.
	 */
	private String sessionId = UUID.randomUUID().toString();
	private Context current;
	/**
	 * Local milliseconds when the app went to the background; 0 otherwise.
	 */
	private long stopTime;

	public static synchronized EventTracker getInstance() {
		if (instance == null) {
			instance = new EventTracker();
		}
		return instance;
	}

	/**
	 * 初始化
	 * @param timeDiff 服务器时间与本机时间之差(秒)
	 */
	public static void init(Context context, long timeDiff, String appSecret, String host, int port,
			String location, String userId, String appKey, int channel) {
		// Overwrites the singleton in place, so a repeat call affects only later packets; deviceId
		// caches the device id here.
		EventTracker tracker = getInstance();
		tracker.timeDiff = timeDiff;
		tracker.appSecret = appSecret;
		tracker.location = location;
		tracker.userId = userId;
		tracker.appKey = appKey;
		tracker.channel = channel;
		tracker.deviceId(context);
		EventTracker.host = host;
		EventTracker.port = port;
	}

	/**
	 * 开始新会话
	 */
	public void startSession(Context context) {
		// Taken before building, so this packet and all later ones share the new id.
		sessionId = UUID.randomUUID().toString();
		MobileAnalysis$client_session session = MobileAnalysis$client_session.newBuilder()
				.setAppkey(text(appKey))
				.setUuid(deviceId(context))
				.setSessionid(sessionId)
				.setChannel(channel)
				.setAppVersion(text(DeviceUtils.getAppVersion(context)))
				.setDeviceInfo(JSON.toJSONString(deviceInfo(context)))
				.setUserId(number(userId))
				.setDatetime(now())
				.build();
		send(MessageEnum.client_session, session.toByteArray());
	}

	/**
	 * 事件
	 * @param page 页面
	 * @param action 动作, 如btn_click
	 * @param json 事件数据
	 */
	public void onEvent(Context context, String page, String action, String json) {
		send(MessageEnum.action_log, actionLog(context, page, action, json, now(), null).toByteArray());
	}

	/**
	 * 错误
	 * @param ctx 出错的类
	 */
	public void reportError(String ctx, String errmsg) {
		MobileAnalysis$error_log error = MobileAnalysis$error_log.newBuilder()
				.setAppkey(text(appKey))
				.setUuid(uuid)
				.setSessionid(sessionId)
				.setCtx(text(ctx))
				.setErrmsg(text(errmsg))
				.setUserId(number(userId))
				.setDatetime(now())
				.build();
		send(MessageEnum.error_log, error.toByteArray());
	}

	/**
	 * 离开页面: 记下页面从startSeconds到现在的停留
	 */
	public static void onPause(Context context, String page, String startSeconds, String userId) {
		// Sets userId for all later packets too; the stay runs from the caller's startSeconds to
		// now().
		EventTracker tracker = getInstance();
		tracker.userId = userId;
		tracker.send(MessageEnum.action_log,
				tracker.actionLog(context, page, "", "", startSeconds, tracker.now()).toByteArray());
	}

	public static void onResume(Context context) {
		EventTracker tracker = getInstance();
		// Example: stopped at 100,000 ms, resumed at 131,000: 31,000 > 30,000 starts a session;
		// exactly 30,000 does not, nor does stopTime 0.
		if (tracker.stopTime > 0 && System.currentTimeMillis() - tracker.stopTime > SESSION_TIMEOUT) {
			tracker.startSession(context);
		}
		// Cleared so a later resume without a stop starts nothing.
		tracker.stopTime = 0;
		tracker.current = context;
	}

	/**
	 * 前台页面停止即应用退到后台
	 */
	public static void onStop(Context context) {
		EventTracker tracker = getInstance();
		// The new screen resumes before the old one stops, so the old screen's stop is ignored;
		// only the front screen's stop means the app went to the background.
		if (context == tracker.current) {
			tracker.stopTime = System.currentTimeMillis();
		}
	}

	private MobileAnalysis$action_log actionLog(Context context, String page, String action, String json,
			String datetime, String endDatetime) {
		MobileAnalysis$action_log.ActionLogBuilder builder = MobileAnalysis$action_log.newBuilder()
				.setAppkey(text(appKey))
				.setUuid(deviceId(context))
				.setSessionid(sessionId)
				.setCtx(context == null ? "" : context.getClass().getName())
				.setPagename(text(page))
				.setAction(text(action))
				.setExtendinfo(text(json))
				.setUserId(number(userId))
				.setDatetime(text(datetime));
		if (endDatetime != null) {
			builder.setEndDatetime(endDatetime);
		}
		return builder.build();
	}

	private DeviceInfo deviceInfo(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
		return new DeviceInfo("Android", DeviceUtils.getSystemVersion(), DeviceUtils.getDeviceModel(),
				DeviceUtils.getScreenWidth(context) + "*" + DeviceUtils.getScreenHeight(context),
				uuid, location, tm == null ? "" : tm.getNetworkOperator(),
				tm == null ? "" : tm.getNetworkOperatorName(),
				network == null ? "" : network.getTypeName(), "");
	}

	/** 设备编号, 取一次 */
	private String deviceId(Context context) {
		// Retried while the cache is empty and a context is given; a null context returns the
		// cache as is.
		if (uuid.length() == 0 && context != null) {
			uuid = text(DeviceUtils.getDeviceId(context));
		}
		return uuid;
	}

	/** 服务器时间(秒) */
	private String now() {
		// Example: 5,000,999 ms gives 5,000 s; with timeDiff -3 the result is "4997".
		return String.valueOf(System.currentTimeMillis() / 1000 + timeDiff);
	}

	private static String text(String s) {
		return s == null ? "" : s;
	}

	/** 未登录为0 */
	private static int number(String userId) {
		// Null, empty, non-numeric or out-of-range text throws NumberFormatException and yields 0.
		try {
			return Integer.parseInt(userId);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void send(final MessageEnum type, byte[] body) {
		// Framed on the caller's thread; delivery runs on the sender thread, where failures are
		// logged and dropped.
		final byte[] packet = new AppSocket().renderWriteByte(type.toString(), body);
		sender.execute(new Runnable() {
			public void run() {
				try {
					new MessageReceiver().receive(packet, type);
				} catch (Exception e) {
					LogUtils.log("统计发送失败:" + e);
				}
			}
		});
	}

}

/*
 * Handles the startup configuration response on the welcome screen. On success it stores the app
 * info, points ApiConfig at the listed servers, and records the server-to-device clock offset. It
 * then starts event tracking, and either shows the update dialog or records a first or normal
 * launch and loads the ad image. On an error it waits two seconds and calls loadAd again.
 */
package com.jalrirex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.cache.AppPrefs;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;

import java.io.File;

class ServerTimeCallBack implements NetCallBack {
    final WelcomeActivity activity;

    ServerTimeCallBack(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        // elapsed counts failed attempts and is printed in the log line below.
        activity.elapsed++;
        try {
            // The pause spaces out the retries and blocks the calling thread for two seconds.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.loadAd();
        LogUtils.e("获取时间失败，重新尝试---------serverTimeCallBack---onError" + activity.elapsed);
    }

    @Override
    public void onSuccess(Object... objs) {
        activity.hideProgress();
        activity.retryCount++;
        if (ObjTool.isNotNull(objs)) {
            //app信息
            SystemInfo info = (SystemInfo) objs[0];
            AppPrefs.saveSystemInfo(info);//保存返回的app信息
            ApiConfig.serverHost = info.logServer.server_ip;
            ApiConfig.serverPort = info.logServer.server_port;
            // An is_update of "1" marks a required update; the update and exit dialog handlers
            // read AppConstants.loaded to choose between blocking the user and continuing.
            AppConstants.loaded = ("1".equals(info.updateInfo.is_update) ? true : false);
            LogUtils.e("获取时间成功---------serverTimeCallBack---onSuccess" + info.nowTime);
            // nowTime is in seconds, so the device milliseconds are divided by 1000 first. For
            // example, a server time of 1000 against a device time of 995000 ms stores an offset
            // of 5.
            ServerTimeStore.saveTimeDiff(info.nowTime - (System.currentTimeMillis() / 1000));//保存服务器和本地同步的时间差
            StringTool.setSysGapTime(info.nowTime - (System.currentTimeMillis() / 1000));
            // Base URLs change only when the response lists servers; otherwise ApiConfig keeps its
            // current values, which the apply calls below then use.
            if (info.servers != null) {
                ApiConfig.mobBaseUrl = info.servers.getMob();
                ApiConfig.funBaseUrl = info.servers.getFun();
                ApiConfig.ucBaseUrl = info.servers.getUser();
            }
            if (info.servers != null && ObjTool.isNotNull(info.servers.getBbs())) {
                ApiConfig.qBaseUrl = info.servers.getBbs();
                // The upload URL is built from the host of the bbs base plus the upload path.
                ApiConfig.uploadPicUrl = WelcomeActivity.getHostUrl(ApiConfig.qBaseUrl) + "/upload/upload_pic";
            }

            ApiConfig.applyMobBase(ApiConfig.mobBaseUrl);
            ApiConfig.applyFunBase(ApiConfig.funBaseUrl);
            ApiConfig.applyUcBase(ApiConfig.ucBaseUrl);
            // 初始化
            EventTracker.init(CustomApplication.getInstance(), ServerTimeStore.getCachedTimeDiff(),
                    ApiConfig.appSecret, ApiConfig.serverHost, ApiConfig.serverPort,
                    CustomApplication.location, UserSession.getUserId(), ApiConfig.appKey, ApiConfig.timeoutMs);
            EventTracker.getInstance().startSession(activity.context);

            // 判断是否是第一次进入
            SharedPreferences p = activity.getSharedPreferences("Pref_File", Context.MODE_PRIVATE);
            activity.prefsEditor = p.edit();
            // The first-launch key includes the app version, so each new version counts as a first
            // launch again. A missing key reads as true.
            activity.pendingUrl = "firstTime" + PhoneUtil.getApplicationVersion(activity.context);
            activity.adShown = p.getBoolean(activity.pendingUrl, true);
            try {
                // A server version code newer than the installed one shows the update dialog, and
                // skips the launch event and ad image here.
                if (info.updateInfo.versioncode > activity.context.getPackageManager().getPackageInfo(activity.context.getPackageName(), 0).versionCode) {
                    activity.showUpdateDialog(info);
                } else {
                    if (activity.adShown) {
                        // A first launch clears the cached home column menus and writes the flag
                        // as false, so later starts take the else branch.
                        FileTool.delSDFileRecursion(new File(AppConstants.mainColumnPath));
                        //删除首页栏目菜单缓存
                        activity.adShown = false;
                        activity.prefsEditor.putBoolean(activity.pendingUrl, activity.adShown);// 第一次进入应用
                        activity.prefsEditor.commit();
                        LogUtils.e("第一次进入");
                        EventTracker.getInstance().onEvent(activity.context, "欢迎页面", "frist_start", "");//统计第一次启动
                    } else {
                        EventTracker.getInstance().onEvent(activity.context, "欢迎页面", "start", "");//统计启动
                    }
                    activity.loadAdImage();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}

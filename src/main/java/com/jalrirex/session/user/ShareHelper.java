/*
 * Opens the OnekeyShare dialog for plain text, linked content, award pages or links, then records
 * a content_share event. Each entry point stores its context in the static field that ShareHandler
 * uses for toasts and registers the single ShareListener. It also writes the shared ContentShare
 * before serializing it with fastjson. Results flow from ShareListener through messageHandler to
 * ShareHandler. All state is static, so overlapping shares overwrite one another's context and
 * event payload.
 */
package com.jalrirex.session.user;

import android.content.Context;
import android.os.Handler;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.ContentShare;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

public class ShareHelper {
    /**
     * Package-private so ShareHandler can show toasts; holds whichever context the latest share
     * call passed in.
     */
    static Context context;
    private static String appName = "城市快讯";
    private static ContentShare shareContent = new ContentShare();
    /**
     * Created when this class is first loaded, so it is bound to the Looper of that thread.
     */
    static Handler messageHandler = new ShareHandler();
    private static PlatformActionListener platformListener = new ShareListener();

    /**
     * Wraps msg in a fixed promotional prefix and suffix, followed by the download link.
     */
    private static String getShareText(String msg){
       return new StringBuffer().append("星河传媒手机客户端【城市快讯】").append(msg).append("，大家一起来下载吧！！").append("http://app.example/html/down/app/").toString();
    }

    /**
     * Shares text only; the event payload records the raw content, not the wrapped text.
     */
    public static void shareSimple(Context context,String content,String pageId){
        ShareHelper.context =context;

        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, appName);
        String text = ShareHelper.getShareText(content);
        oks.setTitle(appName);
        oks.setText(text);
        oks.show(context);
        oks.setCallback(platformListener);
        shareContent.setInfo(content);
        EventTracker.getInstance().onEvent(context,pageId,"content_share",JSONArray.toJSONString(shareContent));
    }

    public static void shareWithImage(Context context,String content,String path,String title,String pageId){
        ShareHelper.context =context;

        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, appName);

        oks.setTitle(title);
        oks.setText("【"+appName+"】"+title+content);
        // Falls back to a default app icon URL when path fails ObjTool.isNotNull.
        if(ObjTool.isNotNull(path)){
            oks.setImageUrl(path);
        }else {
            oks.setImageUrl("http://app.example/statics/images/city/icon_city.png");
        }
        // content serves both as the text after the title and as the share URL.
        oks.setUrl(content);
        oks.show(context);
        oks.setCallback(platformListener);
        shareContent.setInfo(title);
        EventTracker.getInstance().onEvent(context,pageId,"content_share",JSONArray.toJSONString(shareContent));
    }

    /**
     * Works like shareWithImage but takes the target URL separately from the body content.
     */
    public static void shareWithImageAndUrl(Context context,String content,String url,String path,String title,String pageId)
    {
        ShareHelper.context =context;

        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, appName);

        oks.setTitle(title);
        oks.setText("【"+appName+"】"+title+content);
        if(ObjTool.isNotNull(path)){
            oks.setImageUrl(path);
        }else {
            oks.setImageUrl("http://app.example/statics/images/city/icon_city.png");
        }
        oks.setUrl(url);
        oks.show(context);
        oks.setCallback(platformListener);
        shareContent.setInfo(title);
        EventTracker.getInstance().onEvent(context,pageId,"content_share",JSONArray.toJSONString(shareContent));
    }

    public static void shareAward(Context context,String content,String pageId,String path,String awardId){
        ShareHelper.context =context;

        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, appName);

        oks.setTitle(content);
        // The award page link, built from awardId, appears both in the text and as the share URL.
        oks.setText("【"+appName+"】"+content+"http://share.example/share/award/info/"+awardId);
        if(ObjTool.isNotNull(path)){
            oks.setImageUrl(path);
        }else {
            oks.setImageUrl("http://app.example/statics/images/city/icon_city.png");
        }
        oks.setUrl("http://share.example/share/award/info/"+awardId);
        oks.show(context);
        oks.setCallback(platformListener);
        shareContent.setInfo(content);
        EventTracker.getInstance().onEvent(context,pageId,"content_share",JSONArray.toJSONString(shareContent));
    }

    public static void shareLink(Context context,String content,String pageId,String path,String url){
        ShareHelper.context =context;

        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, appName);

        oks.setTitle(content);
        oks.setText("【"+appName+"】"+content+url);
        if(ObjTool.isNotNull(path)){
            oks.setImageUrl(path);
        }else {
            oks.setImageUrl("http://app.example/statics/images/city/icon_city.png");
        }
        oks.setUrl(url);
        oks.show(context);
        oks.setCallback(platformListener);
        // Unlike the other methods, the event records the app name instead of the shared content.
        shareContent.setInfo(appName);
        EventTracker.getInstance().onEvent(context,pageId,"content_share",JSONArray.toJSONString(shareContent));
    }

}

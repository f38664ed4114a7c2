// Stand-in for ShareSDK's one-key share panel (cn.sharesdk.onekeyshare.OnekeyShare). There is no
// platform to post to: show() shares to the Sina Weibo platform and reports, on the main looper after
// show() returns, completion with what was shared (or an error when there is no text and no image).
// The callback is read when the result is reported, so it may be set after show().
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import java.util.HashMap;

/**
 * 一键分享
 */
public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private PlatformActionListener callback;

    public OnekeyShare() {
    }

    /**
     * 分享结果通知的图标和标题；替身不发通知，结果只交给回调
     */
    public void setNotification(int icon, String title) {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final Platform platform = ShareSDK.getPlatform(context, SinaWeibo.NAME);
        final HashMap<String, Object> res = new HashMap<String, Object>(params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty((String) res.get("text")) && TextUtils.isEmpty((String) res.get("imageUrl"))) {
                    callback.onError(platform, Platform.ACTION_SHARE, new Throwable("分享内容为空"));
                } else {
                    callback.onComplete(platform, Platform.ACTION_SHARE, res);
                }
            }
        });
    }
}

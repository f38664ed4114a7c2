/*
 * JavaScript interface for the article web page. showImage opens the gallery screen at the tapped
 * image, and closeApp finishes the host activity. The WebView calls @JavascriptInterface methods
 * on a background thread, not the UI thread.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;

public class TxtImgJsBridge {
    final TxtImgActivity activity;
    private Activity hostActivity;

    public TxtImgJsBridge(TxtImgActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    //网页JS调用showImage()要执行的方法
    @SuppressWarnings("unchecked")
    @JavascriptInterface
    public void showImage(String url) {
        if (ObjTool.isNotNull(url) && ObjTool.isNotNull(activity.imageUrls)) {
            // The match uses trimmed string equality, and the first match wins: " a.jpg " matches
            // "a.jpg" at index 0.
            int index = -1;
            for (int i = 0; i < activity.imageUrls.size(); i++) {
                if (url.trim().equals(activity.imageUrls.get(i).trim())) {
                    index = i;
                    break;
                }
            }
            // A url that is not in the list opens nothing and shows no message; the message shows
            // only when url or imageUrls fails the null check.
            if (index > -1) {
                Bundle bundle = new Bundle();
                // The list goes into the bundle as a Serializable, so imageUrls must be a
                // serializable List.
                bundle.putSerializable("imageUrls", (Serializable) activity.imageUrls);
                bundle.putInt("index", index);
                TranTool.toAct(activity.context, PicsWatchGalleryDowloadActivity.class, bundle);
            }
        } else {
            AppTool.tlMsg(activity.context, "该页面没有图片");
        }
    }

    //网页JS调用closeApp()要执行的方法
    @JavascriptInterface
    public void closeApp() {
        hostActivity.finish();
    }
}

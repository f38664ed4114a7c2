/*
 * Receives image taps from the text page's WebView script and opens the picture viewer on just the
 * tapped image, started from the activity's context.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ocean.util.TranTool;

import java.util.ArrayList;

/**
 * 图文新闻页的JS接口：injectImageClickScript 注入的脚本点击图片时调用 imagelistner.openImage(src)。
 * It runs on the WebView's JavaScript thread.
 */
public class TxtImgNewJsBridge {
    final TxtImgNewActivity activity;

    public TxtImgNewJsBridge(TxtImgNewActivity activity) {
        this.activity = activity;
    }

    //网页JS调用openImage()要执行的方法：在图片查看页打开点中的那张图
    @JavascriptInterface
    public void openImage(String url) {
        // The viewer takes a list plus a start index, so the single URL becomes a one-element list
        // and index 0 points at it.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(url);
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageUrls", imageUrls);
        bundle.putInt("index", 0);
        TranTool.toAct(activity.context, PicsWatchGalleryDowloadActivity.class, bundle);
    }
}

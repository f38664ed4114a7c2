/*
 * Handles an image upload result for BbsFragment: after hiding progress, it hands the returned
 * thumbnail and full image URLs to the page's forum_add_img JavaScript function by loading a
 * javascript: URL in the WebView.
 */
package com.jalrirex.activity.home;

import android.util.Log;

import com.jalrirex.model.UploadWebImgBean;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * BBS上传回调
 */
class BbsUploadCallBack implements NetCallBack {
    final BbsFragment fragment;

    BbsUploadCallBack(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(final Object... objs) {
        fragment.hideProgress();
        AppTool.tsMsg(fragment.context, objs[0] + "");
    }

    @Override
    public void onSuccess(Object... objs) {
        fragment.hideProgress();
        AppTool.tsMsg(fragment.context, "上传成功");
        // Success expects an UploadWebImgBean as the first argument; a null bean shows a failure
        // toast right after the success toast.
        final UploadWebImgBean bean = (UploadWebImgBean) objs[0];
        if (bean != null) {
            String url = "javascript:forum_add_img(\"" + jsString(bean.getThumb()) + "\",\"" + jsString(bean.getBig()) + "\")";
            fragment.webView.loadUrl(url);
        } else {
            AppTool.tsMsg(fragment.context, "上传不成功");
        }
        Log.e("bean", "bean==" + bean);
    }

    private static String jsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "/:.-_?=&,".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}

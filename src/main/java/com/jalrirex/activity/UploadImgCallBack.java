/*
 * Handles the result of uploading a picked image. On success it passes the thumbnail and full-size
 * URLs to the page's forum_add_img JavaScript function; on an error it shows the error message.
 */
package com.jalrirex.activity;

import android.util.Log;

import com.jalrirex.model.UploadWebImgBean;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UploadImgCallBack implements NetCallBack {
    final WebInnerOpenActivity activity;

    UploadImgCallBack(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "上传成功");
        UploadWebImgBean vo = (UploadWebImgBean) obj[0];
        if (vo != null) {
            // For example, a thumb of t.jpg and a big of b.jpg load
            // javascript:forum_add_img("t.jpg","b.jpg") into the page.
            String url = "javascript:forum_add_img(\"" + vo.getThumb() + "\",\"" + vo.getBig() + "\")";
            activity.webView.loadUrl(url);
        } else {
            AppTool.tsMsg(activity.context, "上传不成功");
        }
        Log.e("bean", "bean==" + vo);
    }
}

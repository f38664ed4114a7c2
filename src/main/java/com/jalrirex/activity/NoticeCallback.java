/*
 * Shows the notice titles as one running line. Each fra_title is followed by a semicolon and two
 * ideographic spaces, so titles A and B become A, separator, B, separator, with a trailing
 * separator. Errors only show a toast and keep the old text.
 */
package com.jalrirex.activity;

import com.jalrirex.model.Notice;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 公告列表：标题连成一行滚动显示
 */
class NoticeCallback implements NetCallBack {
    final NXShakeActivity activity;
    NoticeCallback( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        AppTool.tsMsg(activity.context, "" + params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        if (ObjTool.isNotNull(params)) {
            activity.noticeList = (List<Notice>) params[0];
            StringBuilder nStr = new StringBuilder();
            for (Notice notice : activity.noticeList) {
                nStr.append(notice.fra_title).append(";\u3000\u3000");
            }
            activity.noticeTv.setText(nStr.toString());
        }
    }
}

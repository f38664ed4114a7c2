/*
 * Fills ShakeFragment's notice banner: on success the notice list is stored and every title is
 * joined into one line of text; on error the first result is shown as a toast.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.Notice;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class NoticeCallback implements NetCallBack {
    final ShakeFragment fragment;
    NoticeCallback(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        AppTool.tsMsg(fragment.context, "" + result[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        if (ObjTool.isNotNull(result)) {
            fragment.notices = (List<Notice>) result[0];
            //显示通知标题,以分号和空格分隔
            StringBuilder sb = new StringBuilder();
            for (Notice notice : fragment.notices) {
                sb.append(notice.fra_title).append(";\u3000\u3000");
            }
            fragment.noticeText.setText(sb.toString());
        }
    }
}

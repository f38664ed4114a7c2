package com.jalrirex.activity.home;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * 获取公告回调方法：有新公告时弹出公告窗口
 */
class JRCDAAnnouncementCallback implements NetCallBack {

    final JRCDAFragment fragment;

    JRCDAAnnouncementCallback(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... objs) {
        LogUtils.e(fragment.className + "-------------RecommendListTask------onError");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object... objs) {
        if (!ObjTool.isNotNull(objs))
            return;
        ArrayList<ContentStruct> list = (ArrayList<ContentStruct>) objs[0];
        if (ObjTool.isNotNull(list))
            fragment.showAnnouncement(list);
    }
}

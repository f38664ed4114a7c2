/*
 * On success, stores the fetched notice list on the shake activity and shows all of its titles
 * joined in one text view; on error, the first argument is passed on as message text.
 */
package com.jalrirex.activity;

import com.jalrirex.model.Notice;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 公告列表信息
 */
class NoticeListCallback implements NetCallBack {
    final NXXCYShakeActivity activity;
    NoticeListCallback( NXXCYShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        AppTool.tsMsg(activity.context, ""+ params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        if(ObjTool.isNotNull(params)){
            activity.notices = (List<Notice>) params[0];
            StringBuilder nStr = new StringBuilder();
            for(Notice wo:activity.notices){
                nStr.append(wo.fra_title).append(";"+"　　") ;
            }
            activity.noticeText.setText(nStr.toString());
        }
    }
}

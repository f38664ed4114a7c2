package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.task.ContentDetailTask;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

/**
 * 非wifi提示框：确定继续播放并读取详情，取消关闭页面
 */
class WifiDialogCallBack implements View.OnClickListener {
    final VideoZBActivity activity;

    WifiDialogCallBack(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        if (v.getId() == R.id.button_ok) {
            if (ObjTool.isNotNull(activity.liveItem) && activity.nowTime < activity.liveItem.timeout) {
                activity.playVideo(activity.playUrl);
            }
            new ContentDetailTask(activity.contentCallback).execute(activity.catId, activity.conId);
        } else {
            activity.finishActivity();
        }
    }
}

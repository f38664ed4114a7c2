package com.jalrirex.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.jalrirex.session.user.ShareHelper;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

/**
 * 直播页按钮：关闭、分享、全屏/退出全屏
 */
class VideoZBClickListener implements View.OnClickListener {
    final VideoZBActivity activity;

    VideoZBClickListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.close_iv:
            activity.finishActivity();
            break;
        case R.id.z_p_b_share_iv:
        case R.id.z_l_b_share_iv:
            // The detail must have arrived, since the share text comes from it.
            if (ObjTool.isNotNull(activity.content)) {
                ShareHelper.shareWithImage(activity.context, activity.content.url, activity.content.thumb,
                        activity.content.title, activity.label);
            }
            break;
        case R.id.z_p_zoomin_iv:
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            break;
        case R.id.z_l_b_zoomout_iv:
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            break;
        }
    }
}

package com.jalrirex.activity;

import android.widget.RadioGroup;

import com.lorlefen.app.R;

/**
 * 直播页简介/评论切换
 */
class VideoZBTabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final VideoZBActivity activity;

    VideoZBTabCheckedChangeListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rd_detail) {
            activity.showDescription();
        } else if (checkedId == R.id.rd_comment) {
            activity.showComments();
        }
    }
}

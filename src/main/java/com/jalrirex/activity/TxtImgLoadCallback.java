/*
 * Handles the article load response. On success it stores the ContentStruct in activity.content,
 * sets the favorite icon and renders the content. It then shows the topic or the normal controls
 * and starts video, audio and the vote panel as the content needs. The click handlers rely on
 * activity.content being set here.
 */
package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import android.view.View;

class TxtImgLoadCallback implements NetCallBack {
    final TxtImgActivity activity;

    TxtImgLoadCallback(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... messages) {
        activity.hideProgress();
        // A null message array only hides the progress.
        if (messages != null) {
            AppTool.tsMsg(activity.context, "" + messages[0]);
        }
    }

    @Override
    public void onSuccess(Object... result) {
        activity.hideProgress();
        if (ObjTool.isNotNull(result)) {
            activity.content = (ContentStruct) result[0];
            // Only the favorited state is applied; when ifinfavorite is 0 the buttons keep their
            // default icon.
            if (activity.content.ifinfavorite > 0L) {
                activity.favoriteBtn.setImageResource(R.drawable.tj_collection_bottom_h);
                activity.favoriteBtn2.setImageResource(R.drawable.tj_collection_bottom_h);
            }
            activity.renderContent();
            // Topic articles put the support and against percentages in the two vote views, and
            // all others show the normal layout, so exactly one of the two layouts is made
            // visible.
            if ("1".equals(activity.content.isTopic)) {
                activity.topicLayout.setVisibility(View.VISIBLE);
                activity.supportTv.setText(activity.content.zheng_per);
                activity.notSupportTv.setText(activity.content.fan_per);
            } else {
                activity.normalLayout.setVisibility(View.VISIBLE);
            }
            // When both urls are present, video and audio both start.
            if (ObjTool.isNotNull(activity.content.videourl)) {
                activity.playVideo();
            }
            if (ObjTool.isNotNull(activity.content.audiourl)) {
                LogUtils.e("audiourl==" + activity.content.audiourl);
                activity.playAudio();
            }
            if (ObjTool.isNotNull(activity.content.getVote_info())) {
                activity.voteLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

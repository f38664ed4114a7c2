/*
 * Reacts to a channel chosen in the picker pane. A non-null channel becomes the activity's tvInfo
 * and is shown, and a click event is logged with a label chosen by channel type. Its sound list is
 * then requested through SoundListCallback, its id is stored in tvId, and the popup closes.
 */
package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.model.TvInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.TvSoundInfoTask;
import com.jalrirex.view.XChannelChooseView;
import com.ocean.util.ObjTool;

/**
 * 选中频道：显示频道，下载它的声音，记下频道号后关闭弹窗
 */
class ChannelPickListener implements XChannelChooseView.OnChannelPaneClickListener {
    final NXShakeActivity activity;
    ChannelPickListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onChannelClick(TvInfo tv) {
        if (ObjTool.isNotNull(tv)) {
            activity.tvInfo = tv;
            activity.showTvInfo();
            // The literal is compared with equals, so any fc_type other than "0", including null,
            // takes the radio label.
            if ("0".equals(tv.getFc_type())) {
                activity.onClickInfo.setLabel("电视频道");
            } else {
                activity.onClickInfo.setLabel("广播频道");
            }
            EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.onClickInfo));
            // tvInfo 先设好：声音下载到以 fc_id 命名的目录
            new TvSoundInfoTask(new SoundListCallback(activity)).execute(tv.getFc_id());
            activity.tvId = tv.getFc_id();
            activity.tvFmPopup.dismiss();
        }
    }
}

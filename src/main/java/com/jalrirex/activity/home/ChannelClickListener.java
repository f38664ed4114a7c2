/*
 * Handles a channel pick in ShakeFragment's channel pane: the chosen TvInfo is stored and shown, a
 * click event is logged with a label for the channel kind, the channel's sound info is requested
 * (ShakeSoundCallback handles the reply), the channel id becomes the keyword, and the popup
 * closes.
 */
package com.jalrirex.activity.home;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.model.TvInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.TvSoundInfoTask;
import com.jalrirex.view.XChannelChooseView;
import com.ocean.util.ObjTool;

class ChannelClickListener implements XChannelChooseView.OnChannelPaneClickListener {
    final ShakeFragment fragment;
    ChannelClickListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelClick(TvInfo tv) {
        if (ObjTool.isNotNull(tv)) {
            fragment.tvInfo = tv;
            //显示
            fragment.updateTvInfo();
            // An fc_type of "0" is tracked as a TV channel; any other value, null included, is
            // tracked as a radio channel.
            if("0".equals(tv.getFc_type())){
                fragment.clickInfo.setLabel("电视频道");
                EventTracker.getInstance().onEvent(fragment.context, fragment.title, "btn_click", JSONObject.toJSONString(fragment.clickInfo));
            }else{
                fragment.clickInfo.setLabel("广播频道");
                EventTracker.getInstance().onEvent(fragment.context, fragment.title, "btn_click", JSONObject.toJSONString(fragment.clickInfo));
            }

            new TvSoundInfoTask(new ShakeSoundCallback(fragment)).execute(tv.getFc_id());
            // A non-empty keyword is what lets ShakePlayListener get past its "choose a channel"
            // prompt.
            fragment.keyword = tv.getFc_id();
            fragment.channelPopup.dismiss();
        }
    }
}

/*
 * Handles a tap on a TV station row: when a user is logged in, the entry at the same index in
 * SecretKeys.currentTvFm.tvList goes to the pane's onChannelClick; otherwise LoginActivity is
 * opened and no channel is chosen.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.activity.LoginActivity;
import com.jalrirex.config.SecretKeys;
import com.jalrirex.session.user.UserSession;
import com.ocean.util.TranTool;

/**
 * Description:
 * 电视台点击事件监听事件
 */
class ChannelChooseTvClickListener implements AdapterView.OnItemClickListener {
    final XChannelChooseView channelChooseView;
    ChannelChooseTvClickListener(XChannelChooseView channelChooseView){
        this.channelChooseView = channelChooseView;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (UserSession.isLoggedIn()) {
            // The position is used as a tvList index with no offset, so the list's rows must match
            // tvList one to one.
            channelChooseView.paneClickListener.onChannelClick(SecretKeys.currentTvFm.tvList.get(position));
        } else {
            TranTool.toAct(channelChooseView.context, LoginActivity.class);
        }

    }
}

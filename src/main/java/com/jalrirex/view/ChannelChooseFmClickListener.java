/*
 * Handles a tap on a radio row: for a logged-in user, the entry at the same index in
 * SecretKeys.currentTvFm.fmList goes to the pane's onChannelClick; anyone else is sent to
 * LoginActivity instead.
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
 * 广播点击事件监听事件
 */
class ChannelChooseFmClickListener implements AdapterView.OnItemClickListener {
    final XChannelChooseView channelChooseView;

    ChannelChooseFmClickListener(XChannelChooseView channelChooseView){
        this.channelChooseView = channelChooseView;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (UserSession.isLoggedIn()) {
			// The position indexes fmList with no offset, so the rows must match fmList one to
			// one.
			channelChooseView.paneClickListener.onChannelClick(SecretKeys.currentTvFm.fmList.get(position));
		} else {
			TranTool.toAct(channelChooseView.context, LoginActivity.class);
		}
	}
}

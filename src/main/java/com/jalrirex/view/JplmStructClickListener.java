/*
 * Passes the tapped channel to the pane's click listener, taking it from structs by row position
 * with no offset and no login check.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Description:
 * 频道项点击监听事件
 */
class JplmStructClickListener implements AdapterView.OnItemClickListener {
    final XChannelChooseView_jplm jplmChooseView;

    JplmStructClickListener(XChannelChooseView_jplm jplmChooseView){
        this.jplmChooseView = jplmChooseView;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		jplmChooseView.paneClickListener.onChannelClick(jplmChooseView.structs.get(position));
	}
}

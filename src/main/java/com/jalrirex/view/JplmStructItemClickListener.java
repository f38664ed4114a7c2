/*
 * Does the same lookup as JplmStructClickListener: the row position indexes structs directly, and
 * the matching entry goes to paneClickListener.onChannelClick.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Description:
 * 频道项点击监听事件
 */
class JplmStructItemClickListener implements AdapterView.OnItemClickListener {
    final XChannelChooseView_jplm jplmChooseView;

    JplmStructItemClickListener(XChannelChooseView_jplm jplmChooseView){
        this.jplmChooseView = jplmChooseView;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		jplmChooseView.paneClickListener.onChannelClick(jplmChooseView.structs.get(position));
	}
}

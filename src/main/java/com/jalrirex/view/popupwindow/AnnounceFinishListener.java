/*
 * Connects AnnounceView's finish callback to the announcement popup it was built with, so
 * onChannelClick dismisses that popup.
 */
package com.jalrirex.view.popupwindow;

import com.jalrirex.view.AnnounceView;

/**
 * 公告看完: 关闭公告弹层
 */
class AnnounceFinishListener implements AnnounceView.OnFinishListener {

	final PopupWindowAnnouncemnet popup;

	AnnounceFinishListener(PopupWindowAnnouncemnet popup) {
		this.popup = popup;
	}

	@Override
	public void onChannelClick() {
		popup.dismiss();
	}
}

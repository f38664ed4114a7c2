/*
 * When the topic comment popup closes, for any reason, passes the side selected last to its
 * PopDismissLIstener.
 */
package com.jalrirex.view.popupwindow;

import android.widget.PopupWindow;

/**
 * 话题评论弹层关闭: 把选的一方交给 PopDismissLIstener
 */
class CommentTopicPopupDismissListener implements PopupWindow.OnDismissListener {

	final PopupWindowCommentTopic popup;

	CommentTopicPopupDismissListener(PopupWindowCommentTopic popup) {
		this.popup = popup;
	}

	@Override
	public void onDismiss() {
		if (popup.dismissListener != null) {
			// The side selected last is reported whether or not a comment was sent.
			popup.dismissListener.upUi(popup.isSupport);
		}
	}
}

/*
 * Forwards a click on the comment popup's send button to its send() method.
 */
package com.jalrirex.view.popupwindow;

import android.view.View;

/**
 * 评论弹层的发送按钮
 */
class CommentSendClickListener implements View.OnClickListener {

	final PopupWindowComment popup;

	CommentSendClickListener(PopupWindowComment popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.send();
	}
}

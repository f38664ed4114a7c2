/*
 * One instance is shared by the support and oppose views. A click on comment_support selects
 * support, and a click on any other view selects oppose.
 */
package com.jalrirex.view.popupwindow;

import android.view.View;

import com.lorlefen.app.R;

/**
 * 话题评论弹层里选正方或反方
 */
class CommentChoiceClickListener implements View.OnClickListener {

	final PopupWindowCommentTopic popup;

	CommentChoiceClickListener(PopupWindowCommentTopic popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.setSupport(v.getId() == R.id.comment_support);
	}
}

/*
 * Ties one comment to a reply click. On a topic list it opens the topic pop-up and keeps the
 * current support or oppose choice; otherwise it opens the plain reply pop-up.
 */
package com.jalrirex.view;

import android.view.View;

import com.jalrirex.model.CommentStruct;

/**
 * Description: 继续回复事件
 */
class CommentItemClickListener implements View.OnClickListener {
    final XCommentPListView view;
    final CommentStruct struct;

    CommentItemClickListener(XCommentPListView view,CommentStruct struct){
        this.view = view;
        this.struct = struct;
    }

	@Override
	public void onClick(View v) {
		if (view.isTopic) {
			// support_tv's selected state tells the pop-up which side this reply takes.
			view.showCommentTopicPopWin(view.support_tv.isSelected(), struct);
		} else {
			view.showCommentPopWin(struct);
		}
	}
}

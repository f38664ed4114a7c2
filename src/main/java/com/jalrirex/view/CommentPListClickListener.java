/*
 * Routes clicks on the comment bar by view id. The text box opens the comment pop-up, and the
 * support and oppose buttons select themselves, clear the other and open the topic pop-up for that
 * side. Other ids are ignored.
 */
package com.jalrirex.view;

import android.view.View;

import com.lorlefen.app.R;

/**
 * Description:  评论框等分类点击事件 
 */
class CommentPListClickListener implements View.OnClickListener {

	final XCommentPListView commentListView;

	CommentPListClickListener(XCommentPListView commentListView) {
		this.commentListView = commentListView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.v_b_clicktext:
			// Unlike CommentItemClickListener, this passes null instead of a CommentStruct, so the
			// pop-up opens with no target comment.
			commentListView.showCommentPopWin(null);
			break;
		case R.id.support_tv:
			commentListView.support_tv.setSelected(true);
			commentListView.not_support_tv.setSelected(false);
			commentListView.showCommentTopicPopWin(true, null);
			break;
		case R.id.not_support_tv:
			commentListView.support_tv.setSelected(false);
			commentListView.not_support_tv.setSelected(true);
			commentListView.showCommentTopicPopWin(false, null);

			break;
		default:
			break;
		}

	}

}

/*
 * Appends a further page of reviews. On success the page's comments are added to conList,
 * conListShow is pointed at that page alone, and the list redraws. On error currPage is stepped
 * back so the same page is asked for next time. Pulling up is turned off once a page comes back
 * short.
 */
package com.jalrirex.view;

import com.jalrirex.model.ReviewDetails;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Description:  评论更多事件
 */
class CommentReviewMoreCallBack implements NetCallBack {

	final XCommentPListView commentListView;

	CommentReviewMoreCallBack(XCommentPListView commentListView) {
		this.commentListView = commentListView;
	}

	@Override
	public void onError(Object... objs) {
		commentListView.pullToRefreshListView.onRefreshComplete();
		commentListView.currPage--;
		AppTool.tsMsg(commentListView.mContext, objs[0] + "");
	}

	@Override
	public void onSuccess(Object... objs) {
		commentListView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			commentListView.rd = (ReviewDetails) objs[0];
			if (ObjTool.isNotNull(commentListView.rd.commentStructLists)) {
				commentListView.conList.addAll(commentListView.rd.commentStructLists);
				// conListShow holds only the newest page here, while conList holds every page
				// loaded so far.
				commentListView.conListShow = commentListView.rd.commentStructLists;
			}
			commentListView.showList();
		}
		// At currPage 3, 55 items are fewer than 60, so loading more stops; this callback never
		// sets the mode back to BOTH.
		if (commentListView.conList.size() < commentListView.currPage * 20) {
			commentListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}
	}

}

/*
 * Handles the first or refreshed load of the review list. It hides the loading view and replaces
 * conList with the comments in the returned ReviewDetails. When there are none it shows an
 * empty-state background, then redraws. Pulling up is enabled only when a full page came back.
 * Errors close the loading view and the refresh and show objs[0].
 */
package com.jalrirex.view;

import com.jalrirex.model.ReviewDetails;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Description: 点评第一次加载
 */
class CommentReviewFirstLoadCallBack implements NetCallBack {

	final XCommentPListView commentListView;

	CommentReviewFirstLoadCallBack(XCommentPListView commentListView) {
		this.commentListView = commentListView;
	}

	@Override
	public void onError(Object... objs) {
		commentListView.disLoading(commentListView.loadingView);
		commentListView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(commentListView.mContext, objs[0] + "");
	}

	@Override
	public void onSuccess(Object... objs) {
		commentListView.isLoading = true;
		commentListView.disLoading(commentListView.loadingView);
		commentListView.container.removeAllViews();
		commentListView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			commentListView.rd = (ReviewDetails) objs[0];
			commentListView.conList.clear();
			// conListShow takes the returned list object itself, and keeps its previous list when
			// the answer has no comments.
			if (ObjTool.isNotNull(commentListView.rd.commentStructLists)) {
				commentListView.conListShow = commentListView.rd.commentStructLists;
			}
			if(ObjTool.isNotNull(commentListView.rd.commentStructLists)){
				commentListView.conList.addAll(commentListView.rd.commentStructLists);
			}else{
				
				// With no comments the backdrop switches to the empty-state drawable, and conList
				// stays empty after the clear above.
				commentListView.relativeLayout_shafa.setBackgroundResource(R.drawable.zanwupinglun);
			}
			commentListView.showList();
		}
		
		// At 20 per page, a first page of 12 items gives 12 < 20, so only pull-down remains; 20
		// items turn on both directions.
		if (commentListView.conList.size() < commentListView.currPage * 20) {
			commentListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		}else{
			commentListView.pullToRefreshListView.setMode(Mode.BOTH);
		}
	}

}

/*
 * Pages the comment list from pull gestures. Pulling down writes the current date and time into
 * the header label, resets currPage to 1 and reloads through conListRefreshCallBack. Pulling up
 * moves to the next page through conListLoadMoreCallBack. The raw OnRefreshListener2 type lets it
 * take any wrapped view.
 */
package com.jalrirex.view;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

/**
 * Description: 刷新事件监听
 */
class CommentPListRefreshListener implements OnRefreshListener2 {

    final XCommentPListView commentListView;

    CommentPListRefreshListener(XCommentPListView commentListView) {
        this.commentListView = commentListView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(commentListView.mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // The reset comes before loadData so the callback's size < currPage * 20 check compares
        // against page 1.
        commentListView.currPage = 1;
        commentListView.loadData(commentListView.conListRefreshCallBack);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // currPage 3 becomes 4 here, and a failed request has to step it back, as
        // CommentReviewMoreCallBack does.
        commentListView.currPage = commentListView.currPage + 1;
        commentListView.loadData(commentListView.conListLoadMoreCallBack);
    }
}

/*
 * Matches the support and oppose buttons to the side picked in the topic pop-up when it closes:
 * the chosen side's view is selected and the other is cleared, so exactly one stays selected.
 */
package com.jalrirex.view;

import com.jalrirex.view.popupwindow.PopupWindowCommentTopic.PopDismissLIstener;

/**
 * Description: 话题菜单选择后事件监听
 */
class CommentTopicDismissListener implements PopDismissLIstener {

	final XCommentPListView commentListView;

	CommentTopicDismissListener(XCommentPListView commentListView) {
		this.commentListView = commentListView;
	}

	@Override
	public void upUi(boolean isSupport) {
		if (isSupport) {
			commentListView.support_tv.setSelected(true);
			commentListView.not_support_tv.setSelected(false);
		} else {
			commentListView.support_tv.setSelected(false);
			commentListView.not_support_tv.setSelected(true);
		}
	}
}

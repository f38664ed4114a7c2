/*
 * Updates the comment list in place after the user posts, with no reload. A reply with a floorId
 * becomes the next floor of that comment. A new comment goes to the top as a fresh CommentStruct
 * whose only floor is itself. conList is then copied into conListShow and the container is
 * redrawn. The author is the current user's name, or "游客" when no user is set.
 */
package com.jalrirex.view;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.floorview.FloorComment;
import com.jalrirex.model.CommentStruct;
import com.jalrirex.view.popupwindow.PopupWindowComment.CommentListener;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 跟帖回复后事件监听
 */
class CommentSendListener implements CommentListener {

	final XCommentPListView commentListView;

	CommentSendListener(XCommentPListView commentListView) {
		this.commentListView = commentListView;
	}

	@Override
	public void sentComment(String floorId, String json) {
		String name = "游客";
		if (ObjTool.isNotNull(UserSession.currentUser)) {
			name = UserSession.currentUser.userName;
		}
		List<CommentStruct> commentStructLists = new ArrayList<CommentStruct>();

		// With a floorId, a reply is added under the matching comment and numbered after that
		// comment's floors, so 3 floors give floor 4. Only the first match changes, and no
		// match adds nothing.
		if (ObjTool.isNotNull(floorId)) {
			for (int j = 0; j < commentListView.conList.size(); j++) {
				if (floorId.equals(commentListView.conList.get(j).id)) {
					List<FloorComment> comment = commentListView.conList.get(j).commentLists;
					int FloorNum = comment.size() + 1;
					FloorComment floorcomment = new FloorComment(2L, json, name, "", floorId, FloorNum);
					comment.add(floorcomment);
					commentListView.conList.get(j).commentLists = comment;
					break;
				}
			}
		} else {
			// This branch runs when floorId fails the check, so the first floor, numbered 1,
			// carries that empty floorId.
			FloorComment commentStruct = new FloorComment(-1L, json, name, "", floorId, 1);
			List<FloorComment> commentStructList = new ArrayList<FloorComment>();
			commentStructList.add(commentStruct);
			CommentStruct commentStruct1 = new CommentStruct("", "", UserSession.getUserId(), name, "", json, "", commentStructList);
			commentStructLists.add(commentStruct1);
			// The new comment goes in first and the old items follow in order, so it lands at
			// index 0; with 5 existing comments the result holds 6.
			for (int j = 0; j < commentListView.conList.size(); j++) {
				commentStructLists.add(commentListView.conList.get(j));
			}
			commentListView.conList.clear();
			commentListView.conList.addAll(commentStructLists);
		}
		// conListShow is refilled from the full conList after a local post, unlike the
		// further-page callback, which leaves only the latest page in it.
		commentListView.conListShow.clear();
		commentListView.conListShow.addAll(commentListView.conList);
		// Clearing the container first means showList draws into an empty container.
		commentListView.container.removeAllViews();
		commentListView.showList();
	}
}

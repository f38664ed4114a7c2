/*
 * Handles the result of PostCommentTask for one popup and keeps the posted text. On success it
 * dismisses the popup and reports the comment; on error it re-enables sending.
 */
package com.jalrirex.view.popupwindow;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 发表评论的回调: 成功后关闭弹层并通知 CommentListener, 失败则提示并可再发送
 */
class CommentPostCallBack implements NetCallBack {

	final PopupWindowComment popup;
	final String content;

	CommentPostCallBack(PopupWindowComment popup, String content) {
		this.popup = popup;
		this.content = content;
	}

	@Override
	public void onSuccess(Object... results) {
		// results[0] is shown as a toast in both cases; it is concatenated with "", so a null
		// shows as "null".
		AppTool.tsMsg(popup.context, "" + results[0]);
		popup.dismiss();
		if (popup.listener != null) {
			// floorId is the id of the comment being replied to, or null for a new comment.
			popup.listener.sentComment(popup.replyTo == null ? null : popup.replyTo.id, content);
		}
	}

	@Override
	public void onError(Object... results) {
		// Undoes the setEnabled(false) in send(), so the user can try again.
		popup.sendButton.setEnabled(true);
		AppTool.tsMsg(popup.context, "" + results[0]);
	}
}

/*
 * Extends the comment popup with a support/oppose choice. The choice sets isSupport, which decides
 * the direction code sent with the comment. When the popup closes,
 * CommentTopicPopupDismissListener passes the final choice to PopDismissLIstener.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.view.View;

import com.jalrirex.model.CommentStruct;
import com.lorlefen.app.R;

/**
 * 话题评论弹层: 评论弹层加上正方/反方的选择, 关闭时把选择交给 PopDismissLIstener
 */
public class PopupWindowCommentTopic extends PopupWindowComment {

	final PopDismissLIstener dismissListener;
	boolean isSupport;
	View supportView;
	View opposeView;

	public PopupWindowCommentTopic(Activity context, String catId, String conId, String title,
			String label, boolean isSupport, CommentStruct replyTo, CommentListener listener,
			PopDismissLIstener dismissListener) {
		super(context, catId, conId, title, label, replyTo, listener);
		this.dismissListener = dismissListener;
		View view = getContentView();
		// The choice row is inside the shared popup_comment layout and is made visible only here.
		view.findViewById(R.id.comment_choice).setVisibility(View.VISIBLE);
		supportView = view.findViewById(R.id.comment_support);
		opposeView = view.findViewById(R.id.comment_oppose);
		// One listener serves both views and uses the clicked view's id to pick the side.
		CommentChoiceClickListener choiceListener = new CommentChoiceClickListener(this);
		supportView.setOnClickListener(choiceListener);
		opposeView.setOnClickListener(choiceListener);
		// Applies the caller's initial side, so exactly one of the two views is selected from the
		// start.
		setSupport(isSupport);
		// Called on any dismissal, including after a successful send and on cancel.
		setOnDismissListener(new CommentTopicPopupDismissListener(this));
	}

	/**
	 * Keeps the flag and the two selected states matching; the flag is what getDirection and the
	 * dismiss listener read.
	 */
	void setSupport(boolean isSupport) {
		this.isSupport = isSupport;
		supportView.setSelected(isSupport);
		opposeView.setSelected(!isSupport);
	}

	/**
	 * 观点: 1 正方, 2 反方
	 */
	@Override
	String getDirection() {
		// Read in send(), so the side selected at send time is the one posted.
		return isSupport ? "1" : "2";
	}

	/**
	 * 弹层关闭时的回调, isSupport 为最后选的一方
	 */
	public interface PopDismissLIstener {
		void upUi(boolean isSupport);
	}
}

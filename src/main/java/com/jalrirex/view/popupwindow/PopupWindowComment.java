/*
 * Comment input popup. The constructor sets the title, wires send to send() and cancel to dismiss.
 * send() checks the text, disables the send button and posts it with PostCommentTask.
 * CommentPostCallBack then either dismisses the popup and calls CommentListener, or re-enables
 * send on error. Subclasses change only the direction code, through getDirection.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrirex.model.CommentStruct;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.PostCommentTask;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * 发表评论弹层: 输入框、发送和取消
 * replyTo 为 null 时发表新评论, 否则回复该评论; 发表成功后关闭弹层, 再交给 CommentListener
 */
public class PopupWindowComment extends PopupWindow {

	final Activity context;
	final String catId;
	final String conId;
	/**
	 * Null means a new comment; otherwise the popup replies to this comment and sends its id.
	 */
	final CommentStruct replyTo;
	final CommentListener listener;
	TextView titleTv;
	EditText editText;
	View sendButton;

	public PopupWindowComment(Activity context, String catId, String conId, String title,
			String label, CommentStruct replyTo, CommentListener listener) {
		super(context);
		this.context = context;
		this.catId = catId;
		this.conId = conId;
		this.replyTo = replyTo;
		this.listener = listener;
		View view = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
		titleTv = (TextView) view.findViewById(R.id.popup_title);
		editText = (EditText) view.findViewById(R.id.comment_edit);
		sendButton = view.findViewById(R.id.comment_send);
		// When replying, the caller's title is replaced by "回复 " plus the username of the comment
		// being replied to; label is not used here.
		titleTv.setText(replyTo == null ? title : "回复 " + replyTo.username);
		sendButton.setOnClickListener(new CommentSendClickListener(this));
		view.findViewById(R.id.comment_cancel).setOnClickListener(new PopupDismissClickListener(this));
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * 一篇内容的评论编号: content_栏目ID-内容ID-1, 评论列表按同一编号读取
	 */
	public static String getCommentId(String catId, String conId) {
		// Example: catId "12" and conId "345" give "content_12-345-1".
		return "content_" + catId + "-" + conId + "-1";
	}

	/**
	 * 观点: 0 不分正反方
	 */
	String getDirection() {
		// PopupWindowCommentTopic overrides this, and send() calls it when it posts.
		return "0";
	}

	/**
	 * 发送输入的评论, 空内容只提示
	 */
	void send() {
		// Trimmed, so input made only of spaces counts as empty.
		String content = editText.getText().toString().trim();
		if (!ObjTool.isNotNull(content)) {
			AppTool.tsMsg(context, "请输入评论内容");
			return;
		}
		// Disabled until CommentPostCallBack reports an error, which stops a second post while one
		// is running; after success the popup is dismissed.
		sendButton.setEnabled(false);
		// Task arguments in order: comment id, text, direction code, reply id (null for a new
		// comment), and the user's auth value from UserSession.
		new PostCommentTask(new CommentPostCallBack(this, content)).execute(getCommentId(catId, conId),
				content, getDirection(), replyTo == null ? null : replyTo.id, UserSession.getOpAuth());
	}

	/**
	 * 发表评论后的回调; floorId 为被回复评论的 id, 新评论为 null
	 */
	public interface CommentListener {
		void sentComment(String floorId, String content);
	}
}

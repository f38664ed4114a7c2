package com.jalrirex.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrirex.floorview.FloorComment;
import com.jalrirex.model.CommentStruct;
import com.jalrirex.model.ReviewDetails;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.CommentListTask;
import com.jalrirex.view.popupwindow.PopupWindowComment;
import com.jalrirex.view.popupwindow.PopupWindowCommentTopic;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表：每条评论连同它引用的楼层一起显示，可发表评论、回复；话题评论还可选正反方
 */
public class XCommentPListView extends BaseFrameLayout {

	Context mContext = null;
	boolean isTopic = false;
	TextView support_tv = null;
	TextView not_support_tv = null;
	LinearLayout container = null;
	/**
	 * 没有评论时显示“暂无评论”背景
	 */
	View relativeLayout_shafa = null;
	PullToRefreshScrollView pullToRefreshListView = null;
	boolean isLoading = false;
	int currPage = 1;
	ReviewDetails rd = null;
	/**
	 * 已加载的全部评论
	 */
	List<CommentStruct> conList = new ArrayList<CommentStruct>();
	/**
	 * 下一次showList要追加到container的评论
	 */
	List<CommentStruct> conListShow = new ArrayList<CommentStruct>();

	private View topicLayout = null;
	private String catId;
	private String conId;
	private String title;

	NetCallBack conListRefreshCallBack = new CommentReviewFirstLoadCallBack(this);
	NetCallBack conListLoadMoreCallBack = new CommentReviewMoreCallBack(this);

	public XCommentPListView(Context context) {
		super(context);
		init(context);
	}

	public XCommentPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.view_comment_plist, this);
		pullToRefreshListView = (PullToRefreshScrollView) view.findViewById(R.id.pullToRefreshScrollView);
		container = (LinearLayout) view.findViewById(R.id.container);
		relativeLayout_shafa = view.findViewById(R.id.relativeLayout_shafa);
		topicLayout = view.findViewById(R.id.topic_layout);
		support_tv = (TextView) view.findViewById(R.id.support_tv);
		not_support_tv = (TextView) view.findViewById(R.id.not_support_tv);
		loadingView = view.findViewById(R.id.loading_view);

		CommentPListClickListener clickListener = new CommentPListClickListener(this);
		view.findViewById(R.id.v_b_clicktext).setOnClickListener(clickListener);
		support_tv.setOnClickListener(clickListener);
		not_support_tv.setOnClickListener(clickListener);

		pullToRefreshListView.setMode(Mode.BOTH);
		pullToRefreshListView.setOnRefreshListener(new CommentPListRefreshListener(this));
	}

	/**
	 * catId和conId确定评论的内容，isTopic为话题评论（显示正反方）
	 */
	public void initCatID(String catId, String conId, String title, boolean isTopic, String mLabel) {
		this.catId = catId;
		this.conId = conId;
		this.title = title;
		this.isTopic = isTopic;
		this.mLabel = mLabel;
		topicLayout.setVisibility(isTopic ? View.VISIBLE : View.GONE);
		showLoading(loadingView);
		currPage = 1;
		loadData(conListRefreshCallBack);
	}

	public List<CommentStruct> getConList() {
		return conList;
	}

	void loadData(NetCallBack back) {
		new CommentListTask(back).execute(PopupWindowComment.getCommentId(catId, conId), currPage, UserSession.getOpAuth());
	}

	/**
	 * 把conListShow的评论追加到container；要整体重画时调用方先清空container
	 */
	void showList() {
		if (ObjTool.isNotNull(conList)) {
			relativeLayout_shafa.setBackgroundResource(0);
		}
		LayoutInflater inflater = LayoutInflater.from(mContext);
		for (CommentStruct cs : conListShow) {
			View item = inflater.inflate(R.layout.item_comment, container, false);
			((TextView) item.findViewById(R.id.name_tv)).setText(cs.username);
			((TextView) item.findViewById(R.id.time_tv)).setText(cs.getCreat_at());
			LinearLayout floors = (LinearLayout) item.findViewById(R.id.floors_container);
			if (ObjTool.isNotNull(cs.commentLists)) {
				for (FloorComment floor : cs.commentLists) {
					TextView floorTv = (TextView) inflater.inflate(R.layout.item_comment_floor, floors, false);
					floorTv.setText(Html.fromHtml(floor.getFloorIndex() + "楼 " + floor.getUserName() + "："
							+ (floor.getContent() == null ? "" : floor.getContent())));
					floors.addView(floorTv);
				}
			}
			item.findViewById(R.id.reply_tv).setOnClickListener(new CommentItemClickListener(this, cs));
			container.addView(item);
		}
	}

	/**
	 * 发表评论，replyTo为null时是新评论，否则回复该评论
	 */
	void showCommentPopWin(CommentStruct replyTo) {
		PopupWindowComment popup = new PopupWindowComment((Activity) mContext, catId, conId, title, mLabel,
				replyTo, new CommentSendListener(this));
		showPopup(popup);
	}

	/**
	 * 话题评论，带上正方或反方的选择
	 */
	void showCommentTopicPopWin(boolean isSupport, CommentStruct replyTo) {
		PopupWindowCommentTopic popup = new PopupWindowCommentTopic((Activity) mContext, catId, conId, title, mLabel,
				isSupport, replyTo, new CommentSendListener(this), new CommentTopicDismissListener(this));
		showPopup(popup);
	}

	private void showPopup(PopupWindow popup) {
		popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popup.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}

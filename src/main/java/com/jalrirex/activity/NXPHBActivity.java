/*
 * Shows the weekly rank screen: a ranking list with a header row, the user's own place and gold
 * counts, and a content card with a thumbnail. onCreate sets the layout and calls initHeaderViews.
 * initViews then finds and sizes the views, and initData sets up the header button and click
 * listeners before starting the rank request. showRank and showContent render from the stored
 * rankStruct and contentStruct fields. Requests go out through ChannelInfoTask and
 * ContentListTask, with their callbacks held in fields.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.adapter.RankAdapter;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.RankStruct;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.session.user.ListViewHeightHelper;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ChannelInfoTask;
import com.jalrirex.task.ContentListTask;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

public class NXPHBActivity extends BaseActivity {
	
	ListView rankListView;
	RankAdapter rankAdapter;
	/**
	 * Read by showRankList and showMyRank, which both assume it is non-null when they run.
	 */
	RankStruct rankStruct;
	View headerView ;
	LinearLayout contentLayout;
	TextView valueTv;
	TextView myGoldTv;
	/**
	 * While this is null, showContent starts a content request instead of drawing anything.
	 */
	ContentStruct contentStruct = null;
	RelativeLayout.LayoutParams contentLayoutParams = null;
	LinearLayout.LayoutParams thumbLayoutParams = null;
	ImageView thumbImage ;
	ImageView djgbImage ;
	TextView myRankTv;
	TextView titleTv ;
	
	OnClickInfo clickInfo = new OnClickInfo();
	View.OnClickListener clickListener = new RankPageClickListener(this);
	NetCallBack contentCallBack = new ContentResultCallback(this);
	NetCallBack rankCallBack = new RankResultCallback(this);

	/**
	 * Only the argument is null-checked, but showRankList and showMyRank read the rankStruct
	 * field, so that field must already hold the data before this call. A null argument shows a
	 * no-data toast instead.
	 */
	void showRank(RankStruct rankStruct2) {
		if (rankStruct2 != null) {
			showRankList();
			showMyRank();
		} else {
			AppTool.tsMsg(context, "无数据");
			
		}
	}

	/**
	 * context and label are set first because initViews and initData use them. initViews must run
	 * before initData, since initData attaches listeners to views that initViews finds.
	 */
	private void initHeaderViews() {
		context = this;
		label = getResources().getString(R.string.NXPHBActivity);
		initViews();
		initData();
	}

	private void loadRank() {
		// Progress is shown before the request goes out; requestRank itself does not hide it.
		showProgress("数据加载中...");
		requestRank();
	}

	// 请求排行数据
	private void requestRank() {
		// Passes "1" and the value of UserSession.getOpAuth() to ChannelInfoTask; the reply goes
		// to rankCallBack.
		new ChannelInfoTask(rankCallBack).execute("1",UserSession.getOpAuth());
	}

	// 显示我的排名
	private void showMyRank() {
		// When myRankStruct is null, neither text view is touched, so each keeps whatever it
		// showed before.
		if (rankStruct.myRankStruct != null) {
			StringBuffer sbBuffer = new StringBuffer();
			// An empty or missing rank leaves the buffer empty, so myRankTv is cleared. A
			// non-numeric rank makes Long.parseLong throw NumberFormatException.
			if (ObjTool.isNotNull(rankStruct.myRankStruct.rank)) {
				// Ranks above 1000 count as off the list. For example, rank "15" renders as the
				// grey label with 15 in red, while "1001" shows only the not-ranked text.
				if (Long.parseLong(rankStruct.myRankStruct.rank) > 1000) {
					sbBuffer.append("您未入榜");
				} else {
					sbBuffer.append("<font color='#3f3f3f' >我的名次<br/>第</font>");
					sbBuffer.append("<font color='#e22d1e'>");
					sbBuffer.append(rankStruct.myRankStruct.rank);
					sbBuffer.append("</font>");
					sbBuffer.append("<font color='#3f3f3f' >名</font>");
				}
			} 
			myRankTv.setText(Html.fromHtml(sbBuffer.toString()));
			
		}
		
		// Builds three lines (gold this week, remaining gold and total gold), each with its number
		// in red between a grey label and a grey unit.
		if (rankStruct.myRankStruct != null) {
			StringBuffer sbBuffer = new StringBuffer();
			
			sbBuffer.append("<font color='#3f3f3f' >本周获得金币：</font>");
			sbBuffer.append("<font color='#e22d1e'>"+rankStruct.myRankStruct.fum_gold_this_week+"</font>");
			sbBuffer.append("<font color='#3f3f3f' >个</font><br/>");
			
			sbBuffer.append("<font color='#3f3f3f' >剩余金币总量：</font>");
			sbBuffer.append("<font color='#e22d1e'>"+rankStruct.myRankStruct.fum_gold+"</font>");
			sbBuffer.append("<font color='#3f3f3f' >个</font><br/>");
			
			sbBuffer.append("<font color='#3f3f3f' >历史金币总量：</font>");
			sbBuffer.append("<font color='#e22d1e'>"+rankStruct.myRankStruct.fum_gold_total+"</font>");
			sbBuffer.append("<font color='#3f3f3f' >个</font>");
			
			myGoldTv.setText(Html
					.fromHtml(sbBuffer
							.toString()));
			
		}
		
	}

	// 显示榜单
	private void showRankList() {
		if (ObjTool.isNotNull(rankStruct.rankList)) {
			// The header is added only when none exists yet, so repeated results don't stack
			// headers. It is also added before setAdapter is called.
			if (rankListView.getHeaderViewsCount() == 0) {

				rankListView.addHeaderView(headerView);
			}
			// A fresh adapter replaces the old one on every call rather than updating it.
			rankAdapter = new RankAdapter(rankStruct.rankList, context);
			rankListView.setAdapter(rankAdapter);
			// Runs after setAdapter so the helper works on the new rows.
			new ListViewHeightHelper().fitListViewHeight(rankListView);
		} else {
			AppTool.tsMsg(context, "无数据");
		}

	}

	private void requestContent() {
		// Sends four fixed arguments to ContentListTask; the reply goes to contentCallBack.
		new ContentListTask(contentCallBack).execute("758",
				"1", "n", "1");

	}

	/**
	 * 显示信息
	 */
	final void showContent() {
		if (ObjTool.isNotNull(contentStruct)) {
			CustomApplication.instance.getImageLoader().displayImage(
					contentStruct.thumb, thumbImage,CustomApplication.conListDisplayOptions,CustomApplication.appState);
			// Prefixing "" turns the value into a String, so a null title or description shows as
			// the text "null".
			titleTv.setText("" + contentStruct.title);
			valueTv.setText("" + contentStruct.description);
		} else {
			requestContent();
		}

	}

	@Override
	public void initViews() {
		super.initViews();
		// The card is two thirds of the screen width, with a thumbnail at a 1.8:1 ratio. For
		// example, a 1080-pixel screen gives width 720 and height 400, so the card is 720×480 (80
		// extra pixels) and the thumbnail is 720×400.
		int width = PhoneUtil.getDMWidth(context) * 2 / 3;
		int height = (int) (width / 1.8);
		contentLayoutParams = new RelativeLayout.LayoutParams(
				width, height + 80);
		contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		thumbLayoutParams = new LinearLayout.LayoutParams(width, height);
		rankListView = (ListView) findViewById(R.id.con_listview);

		// 排名信息相关
		myRankTv = (TextView) findViewById(R.id.wdpm_tv);
		titleTv = (TextView) findViewById(R.id.tit_tv);
		valueTv = (TextView) findViewById(R.id.value_tv);
		myGoldTv = (TextView) findViewById(R.id.my_orange);
		contentLayout = (LinearLayout) findViewById(R.id.t1);
		
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		
		thumbImage = (ImageView) findViewById(R.id.thumb_iv);
		djgbImage = (ImageView) findViewById(R.id.djgb_iv);

		// RelativeLayout params fit only if contentLayout's parent is a RelativeLayout; they pin
		// the card to the parent's top-left corner.
		contentLayout.setLayoutParams(contentLayoutParams);
		thumbImage.setLayoutParams(thumbLayoutParams);

		// 头部
		headerView = LayoutInflater.from(context).inflate(
				R.layout.view_header_ls_phb, null);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("周排行榜");
		headerHolder.headRightTv
				.setBackgroundResource(R.drawable.btn_gz_qp);
		// One shared listener object serves the header button, the thumbnail and the djgb image.
		headerHolder.headRightTv.setOnClickListener(clickListener);
		headerHolder.headRightTv.setText("奖品说明");
		headerHolder.headRightTv.setTextColor(getResources().getColor(R.color.cwzx_read));
		thumbImage.setOnClickListener(clickListener);
		djgbImage.setOnClickListener(clickListener);
		// The rank request starts last, once every view it fills exists.
		loadRank();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.x_act_phb);
		initHeaderViews();
	}

}

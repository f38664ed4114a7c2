/*
 * Lists awards of the done kind for the current user in a PullToRefreshListView with pulling
 * turned off. initCatID starts a fresh load: it resets currPage to 1, empties conList, shows the
 * loading view and runs AwardDoneListTask with the session's auth value. Results go to
 * XAwardDoneLoadCallBack or XAwardDoneMoreCallBack, both built with this view, which also offers
 * setConList and showList.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrirex.adapter.AwardAdapter;
import com.jalrirex.model.AwardStruct;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AwardDoneListTask;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description:已领取
 */

public class XAwardDoneListView extends BaseFrameLayout {

	public String catId;
	Context mContext = null;
	PullToRefreshListView pullToRefreshListView = null;

	/**
	 * Page number sent with each request; initCatID resets it to 1.
	 */
	int currPage = 1;
	TextView infoTv = null;
	List<AwardStruct> conList = new ArrayList<AwardStruct>();

	private AwardAdapter conListAdapter = null;

	NetCallBack conListRefreshCallBack = new XAwardDoneLoadCallBack(this);
	NetCallBack conListLoadMoreCallBack = new XAwardDoneMoreCallBack(this);

	public XAwardDoneListView(Context context) {
		super(context);
		init(context);
	}

	public XAwardDoneListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XAwardDoneListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 列表初始化
	 */
	private void init(Context mContext) {
		this.mContext = mContext;
		View v = LayoutInflater.from(this.mContext).inflate(
				R.layout.view_p_award_conlist, this);
		// PullToRefreshListView
		pullToRefreshListView = (PullToRefreshListView) v.findViewById(R.id.pullToRefreshListView);
		loadingView = v.findViewById(R.id.loading_view);
		infoTv = (TextView) v.findViewById(R.id.info_tv);
		infoTv.setText("\u8bf7\u5c3d\u5feb\u9886\u53d6\u5956\u54c1\uff0c\u8fc7\u671f\u5c06\u4e0d\u80fd\u9886\u53d6");
		// Mode.DISABLED turns off pull gestures, so pulling the list does not fire the refresh
		// listener set next.
		pullToRefreshListView.setMode(Mode.DISABLED);
		pullToRefreshListView
				.setOnRefreshListener(new XAwardDoneRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new XAwardDoneItemClickListener(this));
	}

	/**
	 * 加载列表
	 */
	final void loadData(NetCallBack netCallBack) {
		// Sends whatever currPage holds at call time, so a load-more caller has to change currPage
		// before calling.
		new AwardDoneListTask(netCallBack).execute(UserSession.getOpAuth(),currPage);
	}

	public List<AwardStruct> getConList() {
		return conList;
	}

	/**
	 * 刷新
	 */
	public void initCatID() {
		this.currPage = 1;
		// The existing list object is cleared in place, and only when ObjTool.isNotNull accepts
		// it.
		if (ObjTool.isNotNull(conList))
			conList.clear();
		showLoading(loadingView);
		loadData(conListRefreshCallBack);
	}

	public void setConList(List<AwardStruct> conList) {
		this.conList = conList;
	}

	public void showList() {
		// The first call builds the adapter on the current conList; later calls only notify it, so
		// a list given to setConList afterwards is not passed to the adapter.
		if (conListAdapter == null) {
			conListAdapter = new AwardAdapter(conList, mContext);
			pullToRefreshListView.setAdapter(conListAdapter);
		} else {
			conListAdapter.notifyDataSetChanged();
		}

		if (ObjTool.isNotNull(conList))
			infoTv.setVisibility(View.VISIBLE);
		else
			infoTv.setVisibility(View.VISIBLE);
	}

	
}

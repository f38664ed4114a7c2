/*
 * Lists awards of the undone kind for the current user, with the same layout as the done list and
 * pulling disabled. initCatID resets currPage to 1, empties conList, shows the loading view and
 * runs AwardUndoneListTask with the session's auth value and the page. Answers go to
 * XAwardUnDoneLoadCallBack for a fresh load or AwardUnDoneListCallBack for more, both built with
 * this view; showList then binds or refreshes AwardAdapter2.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrirex.adapter.AwardAdapter2;
import com.jalrirex.model.AwardStruct;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AwardUndoneListTask;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description:未领取
 */

public class XAwardUnDoneListView extends BaseFrameLayout {

	public String catId;
	Context mContext = null;
	PullToRefreshListView pullToRefreshListView = null;
	/**
	 * Page sent by loadData; initCatID sets it back to 1 before each fresh load.
	 */
	int currPage = 1;
	TextView infoTv = null;
	List<AwardStruct> conList = new ArrayList<AwardStruct>();

	private AwardAdapter2 conListAdapter = null;

	NetCallBack conListRefreshCallBack = new XAwardUnDoneLoadCallBack(this);
	NetCallBack conListLoadMoreCallBack = new AwardUnDoneListCallBack(this);

	public XAwardUnDoneListView(Context context) {
		super(context);
		init(context);
	}

	public XAwardUnDoneListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XAwardUnDoneListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context mContext) {
		this.mContext = mContext;
		View v = LayoutInflater.from(this.mContext).inflate(
				R.layout.view_p_award_conlist, this);
		// PullToRefreshListView
		pullToRefreshListView = (PullToRefreshListView) v.findViewById(R.id.pullToRefreshListView);
		loadingView = v.findViewById(R.id.loading_view);
		infoTv= (TextView) v.findViewById(R.id.info_tv);
		infoTv.setText("\u8bf7\u5c3d\u5feb\u6536\u53d6\u5956\u54c1\uff0c\u8fc7\u671f\u5c06\u4e0d\u80fd\u6536\u53d6");
		// Pull gestures are off, so the AwardUnDoneRefreshListener attached next is not fired by
		// pulling the list.
		pullToRefreshListView.setMode(Mode.DISABLED);
		pullToRefreshListView.setOnRefreshListener(new AwardUnDoneRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new AwardUnDoneItemClickListener(this));
	}

	/**
	 * 加载
	 */
	final void loadData(NetCallBack netCallBack) {
		// Uses currPage as it is at call time; the callback passed in decides whether the result
		// counts as a fresh load or as more.
		new AwardUndoneListTask(netCallBack).execute(UserSession.getOpAuth(),currPage);
	}

	public List<AwardStruct> getConList() {
		return conList;
	}

	public void initCatID() {
		this.currPage = 1;
		// Empties the current list object in place, and only if ObjTool.isNotNull accepts it.
		if (ObjTool.isNotNull(conList))
			conList.clear();
		showLoading(loadingView);
		loadData(conListRefreshCallBack);
	}

	public void setConList(List<AwardStruct> conList) {
		this.conList = conList;
	}

	/**
	 * 填充数据
	 */
	public void showList() {
		// The adapter is built once, on the conList held at that moment; after that only
		// notifyDataSetChanged is called, so replacing conList later does not reach the adapter.
		if (conListAdapter == null) {
			conListAdapter = new AwardAdapter2(conList, mContext);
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

package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrirex.adapter.CommodityAdapter;
import com.jalrirex.model.Commodity;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.CommodityListTask;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品列表，分页（每页20条）加载
 */
public class NXCommodityPListView extends BaseFrameLayout {

	Context mContext = null;
	PullToRefreshListView pullToRefreshListView = null;
	List<Commodity> conList = new ArrayList<Commodity>();
	int currPage = 1;
	boolean isLoading = false;
	private String channel;
	private String typeId;
	private String tag;
	private CommodityAdapter conListAdapter = null;

	NetCallBack conListRefreshCallBack = new NXCommodityLoadCallBack(this);
	NetCallBack conListLoadMoreCallBack = new NXCommodityMoreCallBack(this);

	public NXCommodityPListView(Context context) {
		super(context);
		init(context);
	}

	public NXCommodityPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_x_conlist, this);
		pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView);
		loadingView = view.findViewById(R.id.loading_view);
		pullToRefreshListView.setMode(Mode.BOTH);
		pullToRefreshListView.setOnRefreshListener(new NXCommodityRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new NXCommodityItemClickListener(this));
	}

	final void loadData(NetCallBack back) {
		new CommodityListTask(back).execute(UserSession.getOpAuth(), currPage, channel, typeId, tag);
	}

	/**
	 * 参数同CommodityListTask：渠道、类型、标签
	 */
	public void initCatID(String channel, String typeId, String tag) {
		this.channel = channel;
		this.typeId = typeId;
		this.tag = tag;
		showLoading(loadingView);
		currPage = 1;
		loadData(conListRefreshCallBack);
	}

	void showList() {
		if (conListAdapter == null) {
			conListAdapter = new CommodityAdapter(conList, mContext);
			pullToRefreshListView.setAdapter(conListAdapter);
		} else {
			conListAdapter.notifyDataSetChanged();
		}
	}
}

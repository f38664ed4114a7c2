/*
 * Drives the prize-exchange page. init copies the Intent title into label. initViews wires the
 * banner gallery, the pull-to-refresh scroll view and the list. initData shows a loader, requests
 * category children for a fixed id and builds two column tabs. onTabSelected chooses the gold list
 * for type 0 or the game list otherwise, copies it into currentCommodities, swaps in a matching
 * adapter and refreshes the banner from the first category. categories and both commodity lists
 * are shared state that these render methods read. onResume reloads user info only for a logged-in
 * session.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.adapter.CommodityAdapter;
import com.jalrirex.adapter.CommodityPriceAdapter;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.Commodity;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.CategoryChildrenTask;
import com.jalrirex.task.CommodityListTask;
import com.jalrirex.task.UserInfoTask;
import com.jalrirex.view.AutoNoSwitchCenterDotGallery;
import com.jalrirex.view.ColumnItemView;
import com.jalrirex.view.NoScrollListView;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 能选奖品兑换活动
 */
public class NXCZGActivity extends BaseActivity {
	public Object tag;
	TextView myOrangeTv = null;
	private ImageView wdjpIv = null;
	private AutoNoSwitchCenterDotGallery autoGallery = null;
	PullToRefreshScrollView scrollView = null;
	/**
	 * These lists start empty rather than null, so render methods can run before any data arrives.
	 */
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	List<Commodity> goldCommodities = new ArrayList<Commodity>();//金币商城商品
	List<Commodity> gameCommodities = new ArrayList<Commodity>();//游戏兑换
	/**
	 * Refers to the gold or game list itself, not a copy, so the adapter reads the same list
	 * object.
	 */
	List<Commodity> currentCommodities = new ArrayList<Commodity>();//当前的
	UserInfo userInfo = null;
	private CommodityAdapter goldAdapter = null;
	private CommodityPriceAdapter gameAdapter = null;
	private ColumnItemView columnView = null;
	private List<CategoryStruct> columnList = new ArrayList<CategoryStruct>();
	int currentType = 0;
	private String title;
	private NoScrollListView channelListView = null;
	/**
	 * The page counters start at 1.
	 */
	int gamePage = 1;
	int goldPage = 1;
	int exchangePage = 1;
	protected OnClickInfo clickInfo = new OnClickInfo();
	NetCallBack categoryCallBack=new CategoryLoadCallback(this);
	NetCallBack commodityCallBack=new CategoryRefreshCallback(this);
	NetCallBack exchangeCallBack=new CategoryLoadMoreCallback(this);

	private void init(){
		this.context=this;
		title = this.getIntent().getStringExtra("title");
		label = title;//页面统计
		initViews();
		initData();
	}

	/** 获取金币商城是数据 */
	final void loadCategories(){
		// The reply is delivered to categoryCallBack.
		new CategoryChildrenTask(categoryCallBack).execute("117");
	}

	/** 获取用户信息 */
	private void loadUserInfo(){
		// Skipped entirely when nobody is logged in; because onResume calls this, it runs on every
		// return to the page.
		if(UserSession.isLoggedIn()){
			new UserInfoTask(new UserInfoCallback(this)).execute(UserSession.getOpAuth(), "0");
		}
	}

	void requestCommodities(NetCallBack callBack ,int type){
		// Type 1 maps to "game" and any other value maps to "gold".
		String t=(type==1)?"game":"gold";
		new CommodityListTask(callBack).execute(UserSession.getOpAuth(), gamePage, "1",0,t);
	}

	final void onTabSelected(int type){
		loadCommodities(type);
		showBanner();
		// The column tabs become visible on the first tab selection if they were hidden.
		if (columnView.getVisibility() == View.GONE) {
			columnView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示banner
	 */
	private void showBanner() {
		// Only the first category supplies banner items, tagged with the page label and a fixed
		// slot name.
		if(ObjTool.isNotNull(categories) && ObjTool.isNotNull(categories.get(0))){
			autoGallery.setData(categories.get(0).getLists(), label, "大图推荐");
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		myOrangeTv = (TextView) findViewById(R.id.my_orange);
		wdjpIv = (ImageView) findViewById(R.id.czg_wdjp);
		autoGallery = (AutoNoSwitchCenterDotGallery) findViewById(R.id.auto_switch_gallery);
		scrollView = (PullToRefreshScrollView) findViewById(R.id.scroll_v);
		columnView = (ColumnItemView) findViewById(R.id.columnItemView);
		channelListView = (NoScrollListView) findViewById(R.id.channel_lv);
		channelListView.setOnItemClickListener(new NXCZGItemClickListener(this));
		wdjpIv.setOnClickListener(new MyAwardClickListener(this));
		scrollView.setOnRefreshListener(new CategoryRefreshListener(this));
	}

	public void loadCommodities(int type){//显示商品内容
		// 0 selects the gold list shown through CommodityAdapter; any other value selects the game
		// list shown through CommodityPriceAdapter.
		if(type == 0){
			if(ObjTool.isNotNull(goldCommodities)){
				currentCommodities = goldCommodities;
			}else{
				// A fresh empty list replaces a failing source so the adapter never receives null.
				currentCommodities = new ArrayList<Commodity>();
				LogUtils.e("金币商城list数据为空");
			}
			initHeaderViews();
		}else{
			if(ObjTool.isNotNull(gameCommodities)){
				currentCommodities = gameCommodities;
			}else{
				currentCommodities = new ArrayList<Commodity>();
				LogUtils.e("金币商城list数据为空");
			}
			showGameList();
		}
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.INVISIBLE);
		headerHolder.headTitleTv.setText(label);
		showLoading();
		loadCategories();//获取广告等数据
		// The columns are added on every initData call, and init calls initData once from
		// onCreate.
		columnList.add(new CategoryStruct("1", "积分奖品"));
		columnList.add(new CategoryStruct("2", "橙乐奖"));
		columnView.initColumn(columnList, 30, new CategorySelectListener(this));
	}

	public void initHeaderViews(){
		// A new adapter is built on each call instead of refreshing the old one.
		goldAdapter = new CommodityAdapter(currentCommodities,context);
		channelListView.setAdapter(goldAdapter);
	}

	/**显示游戏商品兑换*/
	public void showGameList(){
		gameAdapter = new CommodityPriceAdapter(currentCommodities,context);
		channelListView.setAdapter(gameAdapter);

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_czg_layout);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This also runs right after onCreate, so user info is requested on first display too.
		loadUserInfo();
	}
}

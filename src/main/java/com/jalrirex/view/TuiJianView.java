/*
 * Shows a home page with a pull-to-refresh scroll area that holds a focus-image gallery on top and
 * a news list below. loadData is the entry point. It stores the bottom and top category IDs, fills
 * both areas at once from cached files parsed by the two task fields, may start a header refresh,
 * and always requests the bottom list through loadOrFreshDataFromNet. Network results come back
 * through the NetCallBack fields, each built with this view, and the header and footer listeners
 * also receive this view. currPage and catId are shared state that is read each time a bottom-list
 * request is built.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrirex.activity.home.BaseSlideActivity;
import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.task.ContentListTask;
import com.jalrirex.task.PositionContentTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class TuiJianView extends BaseFrameLayout implements View.OnClickListener {
	
	PullToRefreshView mPullRefreshScrollView = null;	
	private NoScrollListView btmConListView;
	ContentListAdapter btmListAdapter;
	private AutoNoSwitchGallery gallery;//焦点图
	
	List<ContentStruct> allGalleryList = new ArrayList<ContentStruct>();//焦点图 列表
	List<ContentStruct> allBtmConList = new ArrayList<ContentStruct>();//底下新闻列表
	
	boolean isPullFresh=false;//是否下拉
	int currPage=1;//当前页码
	/**
	 * Used as the cache file name for the bottom list, as the PrefStore key for its cache time,
	 * and as the request ID.
	 */
	private String catId = "";//底下 新闻列表 分类ID
	private String topCatId="";//焦点图 分类ID
	private String topData = "";//焦点图数据
	private String bottomData = "";//数据
	
	/**
	 * Here this task and the next are only used to parse cached text; each network request builds
	 * a new task instance.
	 */
	private ContentListTask conListTask = new ContentListTask ();// 文章列表新闻
	private PositionContentTask toutiaoTuijianListTask = new PositionContentTask();//推荐栏目任务
	private String strTime;//缓存时间
	/**
	 * Milliseconds since the time stored under catId, with local time corrected by the cached
	 * server time difference; computed in loadData.
	 */
	public long hisTime = 0;//时间差
	
	public TuiJianView(Context context) {
		super(context);
		init(context);
	}

	public TuiJianView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		
	}

	public TuiJianView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		this.context = context;
		mLabel="\u773c\u754c";
		View view = LayoutInflater.from(context).inflate(R.layout.view_homeview_new, this);
		// PullView
		mPullRefreshScrollView = (PullToRefreshView) findViewById(R.id.scroll_v);				
		mPullRefreshScrollView.setOnHeaderRefreshListener(new TuiJianHeaderRefreshListener(this));
		mPullRefreshScrollView.setOnFooterRefreshListener(new TuiJianFooterRefreshListener(this));
		
		//底下 文章列表
		btmConListView = (NoScrollListView) view.findViewById(R.id.channel_lv);
		btmConListView.setFocusable(false);
		
		//首页 头部轮播图
		gallery = (AutoNoSwitchGallery) view.findViewById(R.id.auto_gallery);
		// Not focusable, like the list above; the gallery is then registered as an ignored view of
		// the activity's sliding menu, so swipes on it are not taken by the menu.
		gallery.setFocusable(false);
		//设置侧滑
		if(context != null && context instanceof BaseSlideActivity){
			((BaseSlideActivity)context).getSlidingMenu().addIgnoredView(gallery);
		}
	}
	
	/**
	 * 首页   底下的新闻列表
	 */
	final void loadBtmConData(NetCallBack netCallBack) {
		// Requests page currPage of catId with the callback it is given, so the same method serves
		// both first load and load-more; if catId is empty it only shows a fixed message and sends
		// nothing.
		if(ObjTool.isNotNull(catId)){
			new PositionContentTask(netCallBack).execute(catId, currPage);
		}else{
			AppTool.tsMsg(context, "\u680f\u76eeID\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u83b7\u53d6\u6570\u636e");
		}
	}
	
	/**
	 * 首页 头部 轮播图
	 */
	final void loadTopGalleryData() {
		// Always asks for page "1" of topCatId with the first type code and 5 as the last
		// argument, and reports to topGalleryCallBack.
		new ContentListTask(topGalleryCallBack).execute(topCatId, "1", AppConstants.typeCodes[0], 5);
	}
		
	/**
	 * 焦点图 回调 函数
	 */
	NetCallBack topGalleryCallBack = new TuiJianDataCallBack(this);
	/**
	 * 底下新闻列表   回调函数
	 */
	NetCallBack btmListCallBack=new TuiJianTopDataCallBack(this);
	/**
	 * 底下新闻列表 加载更多 回调函数
	 */
	NetCallBack btmListMoreCallBack = new TuiJianMoreDataCallBack(this);
	
	final void fillGalleryData(List<ContentStruct> list) {
		// The gallery is made visible and filled only when the list passes ObjTool.isNotNull;
		// otherwise its visibility is left as it was.
		if (ObjTool.isNotNull(list)) {
			gallery.setVisibility(VISIBLE);
			gallery.setData(list,mLabel,"\u5927\u56fe\u63a8\u8350");
		}
	}
	
	/**
	 * 首页 底下的 新闻列表
	 */
	public void fillBtmConListData(List<ContentStruct> contents){
		if (ObjTool.isNotNull(contents)) {
			// A new adapter is built on every call, so each fill replaces the whole list shown
			// instead of appending to it.
			btmListAdapter = new ContentListAdapter(contents, context);
			btmConListView.setAdapter(btmListAdapter);
			btmConListView.setOnItemClickListener(new TuiJianItemClickListener(this));
		}
	}
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * 表头的焦点图和 底下的 文章列表
	 */
	public void loadData(String catId,String topCatId,String mLabel){
		// These fields must be set first, because the cache paths, the pref key and the later
		// network request all read them.
		this.catId = catId;
		this.topCatId = topCatId;
		this.mLabel=mLabel;
		
		// 读缓存文件
		bottomData = FileTool.readFile(AppConstants.listContentPath + "/"+ this.catId);
		topData = FileTool.readFile(AppConstants.listContentPath + "/"+ topCatId);
		// 缓存时间
		strTime = ObjTool.isNotNull(PrefStore.getValue(this.catId)) ? PrefStore
				.getValue(this.catId) : "" + ServerTimeStore.getServerTime();
				// 当前时间与缓存时间差
		hisTime = System.currentTimeMillis() + ServerTimeStore.getCachedTimeDiff() * 1000L - StringTool.strIntoLong(strTime);
		
		// The gallery cache is parsed with ContentListTask and the bottom cache with
		// PositionContentTask, matching the task type each area uses for its network request.
		allGalleryList = this.conListTask.parseContents(topData);
		allBtmConList = this.toutiaoTuijianListTask.parseContentList(bottomData);
		
		//如果没下拉 或者 大于30分钟自动刷新  进入加载数据
		if (!isPullFresh || hisTime > 30 * 60 * 1000) {
			// Runs whenever isPullFresh is false; otherwise only when hisTime exceeds 30 * 60 *
			// 1000 = 1,800,000 ms. For example, a stored time of 1,000,000 and a corrected now of
			// 2,900,000 give 1,900,000, which triggers it.
			mPullRefreshScrollView.headerRefreshing();// 刷新数据
		}
		
		//填充底下文章列表
		fillBtmConListData(allBtmConList);
		//填充 头部  轮播图
		fillGalleryData(allGalleryList);
		//去更新底下列表数据
		loadOrFreshDataFromNet(btmListCallBack);
	}
	
	/**
	 * The caller picks the callback, so the refresh and load-more paths can pass btmListCallBack
	 * or btmListMoreCallBack.
	 */
	public void loadOrFreshDataFromNet(NetCallBack netCallBack) {
		loadBtmConData(netCallBack);
	}
}

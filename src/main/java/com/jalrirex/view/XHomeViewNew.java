/*
 * Home-style view with an image gallery above a non-scrolling list, both inside a pull-to-refresh
 * scroll view. loadData stores the column, gallery and uuid ids and checks how long ago the column
 * was updated. When a reload is due, it fills the gallery and list from files cached on disk
 * before starting a network request. With a uuid the list is fetched through CachedContentTask
 * keyed by device ID and the gallery is left untouched; without one the list comes from catId
 * through ContentListTask. Header, footer, item and button listeners each receive this view, and
 * the NetCallBack fields are created during construction before init.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrirex.activity.home.BaseSlideActivity;
import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.SystemInfoOther;
import com.jalrirex.protollib.util.DeviceUtils;
import com.jalrirex.task.CachedContentTask;
import com.jalrirex.task.ContentListTask;
import com.jalrirex.cache.AppPrefs;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class XHomeViewNew extends BaseFrameLayout implements View.OnClickListener{
	
	PullToRefreshView mPullRefreshScrollView = null;
	List<ContentStruct> allGalleryList = new ArrayList<ContentStruct>();
	List<ContentStruct> allBtmConList = new ArrayList<ContentStruct>();
	/**
	 * Read here and by XConPListView to skip reloading; while it is true, a reload happens only
	 * once the data is over 30 minutes old.
	 */
	public boolean isPullFresh = false;
	int currPage = 1;
	private NoScrollListView btmConListView;
	ContentListAdapter btmListAdapter;
	private AutoNoSwitchGallery gallery;
	private String catId = "";
	private String topData = "";
	private String bottomData = "";
	private String strTime;
	/**
	 * Created without a callback and used here only to parse cached text.
	 */
	private ContentListTask conListTask = new ContentListTask();
	/**
	 * Milliseconds since the column's stored update time, adjusted by the cached server offset;
	 * set by loadData.
	 */
	public long hisTime = 0;
	private String galleyId = "";
	String uuid = "";
	private TextView huanyihuan = null;

	/**
	 * The gallery's visibility is left unchanged when the list fails the check, so an empty result
	 * never reveals it.
	 */
	final void fillGalleryData(List<ContentStruct> list) {
		if (ObjTool.isNotNull(list)) {
			gallery.setVisibility(VISIBLE);
			gallery.setData(list, mLabel, "大图推荐");
		}
	}


	public XHomeViewNew(Context context) {
		super(context);
		init(context);
	}

	public XHomeViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XHomeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		mLabel = "眼界";
		View view = LayoutInflater.from(context).inflate(R.layout.view_homeview_new, this);
		
		mPullRefreshScrollView = (PullToRefreshView)findViewById(R.id.scroll_v);
		mPullRefreshScrollView.setOnHeaderRefreshListener(new HomeHeaderRefreshListener(this));
		mPullRefreshScrollView.setOnFooterRefreshListener(new HomeFooterRefreshListener(this));
		
		btmConListView = (NoScrollListView) view.findViewById(R.id.channel_lv);
		huanyihuan = (TextView)view.findViewById(R.id.huanyihuan);
		
		gallery = (AutoNoSwitchGallery) view.findViewById(R.id.auto_gallery);
		huanyihuan.setOnClickListener(new HomeInterestClickListener(this));

		// Registering the gallery as ignored keeps swipes on it from being taken by the sliding
		// menu of a BaseSlideActivity host.
		if (context != null && context instanceof BaseSlideActivity) {
			((BaseSlideActivity) context).getSlidingMenu().addIgnoredView(gallery);
		}
	}

	/**
	 * True only when the stored system info has other settings whose nianhua_huan flag equals "1";
	 * the constant-first equals returns false for a null flag.
	 */
	private boolean isHuanYiHuan() {
		SystemInfoOther other = AppPrefs.readSystemInfo().getOtherMod();
		if (ObjTool.isNotNull(other) && "1".equals(other.getNianhua_huan())) {
			return true;
		}
		return false;
	}

	NetCallBack topGalleryCallBack = new HomeGalleryCallBack(this);
	NetCallBack interestListTaskCallBack = new HomeBtmRefreshCallBack(this);

	/**
	 * Requests page currPage of catId, 20 items; with no catId only a toast appears.
	 */
	final void loadBtmConData(NetCallBack back) {
		if (ObjTool.isNotNull(catId)) {
			ContentListTask conListTask = new ContentListTask(back);
			conListTask.execute(catId, currPage, "n", 20);
		} else {
			AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
		}

	}
	
	NetCallBack btmListCallBack = new HomeTopRefreshCallBack(this);
	NetCallBack btmListMoreCallBack = new HomeBtmMoreCallBack(this);
	/**
	 * Sends nothing unless uuid passes the check; the task always gets interestListTaskCallBack,
	 * the device ID and lastContentId, whatever back is passed.
	 */
	final void loadBtmConData2(NetCallBack back, String uuid, String lastContentId) {
		if (ObjTool.isNotNull(uuid)) {
			CachedContentTask conListTask = new CachedContentTask(interestListTaskCallBack);
			conListTask.execute(DeviceUtils.getDeviceId(context), lastContentId);
		}

	}
	
	/**
	 * Requests page "1", 5 items of the first type code, for galleyId, with results going to
	 * topGalleryCallBack.
	 */
	final void loadTopGalleryData() {
		if (ObjTool.isNotNull(galleyId)) {
			ContentListTask conListTask = new ContentListTask(topGalleryCallBack);
			conListTask.execute(galleyId, "1",AppConstants.typeCodes[0], 5);
		}
	}

	/**
	 * Builds a new adapter on each call and rebinds the item listener; a list that fails the check
	 * keeps the old adapter.
	 */
	public void fillBtmConListData(List<ContentStruct> list) {
		if (ObjTool.isNotNull(list)) {
			btmListAdapter = new ContentListAdapter(list, context);
			btmConListView.setAdapter(btmListAdapter);
			btmConListView.setOnItemClickListener(new HomeBtmItemClickListener(this));
		}
	}

	public void loadData(String catID, String galleyId, String wCat,String mlabel, String uuid) {
		this.catId = catID;
		this.galleyId = galleyId;
		this.wCat = wCat;
		this.mLabel = mlabel;
		this.uuid = uuid;
		strTime = ObjTool.isNotNull(PrefStore.getValue(catId)) == true ? PrefStore.getValue(catId):(ServerTimeStore.getServerTime()+"");
		hisTime = System.currentTimeMillis()+ ServerTimeStore.getCachedTimeDiff()* 1000l- StringTool.strIntoLong(strTime);
		// An hisTime over 1,800,000 ms forces the reload even after a pull refresh.
		if (!isPullFresh || hisTime > 30 * 60 * 1000) {
			if (ObjTool.isNotNull(uuid)) {
				if (isHuanYiHuan()) {
					huanyihuan.setVisibility(VISIBLE);
				}
				// Pull-to-load-more is turned off on the uuid path, and the list file is keyed by
				// uuid instead of catId.
				mPullRefreshScrollView.setEnablePullLoadMoreDataStatus(false);
				bottomData = FileTool.readFile(AppConstants.listContentPath + uuid);
				allBtmConList = conListTask.parseContents(bottomData);
				fillBtmConListData(allBtmConList);
				mPullRefreshScrollView.headerRefreshing();
				loadBtmConData2(interestListTaskCallBack, uuid, "");
			} else {
				huanyihuan.setVisibility(GONE);
				bottomData = FileTool.readFile(AppConstants.listContentPath + catId);
				topData = FileTool.readFile(AppConstants.listContentPath + galleyId);
				allGalleryList = conListTask.parseContents(topData);
				allBtmConList = conListTask.parseContents(bottomData);
				fillBtmConListData(allBtmConList);
				fillGalleryData(allGalleryList);
				mPullRefreshScrollView.headerRefreshing();
				// The page is reset so that the request after a fresh load asks for page 1.
				currPage = 1;
				loadOrFreshDataFromNet(btmListCallBack);
			}
		}
	}
	
	public void loadOrFreshDataFromNet(NetCallBack back) {
		loadBtmConData(back);
	}

	@Override
	public void onClick(View v) {
		
	}
}

/*
 * Shows a tabbed, paged set of content categories for one parent category id. onActivityCreated
 * reads the catId and title arguments, starts a category request on remoteCallBack, runs
 * initFragment (header, views, then initData), and requests recommendations for the announcement
 * popup. initData first parses any cached category JSON, then requests fresh categories on
 * localCallBack. Each parsed list goes through setCategories, which refills the shared categories
 * and pageViews lists and feeds both the column strip and the ViewPager adapter. selectCategory
 * and onResume reload the page at currentIndex; the callback, listener and handler classes are all
 * constructed with this fragment.
 */
package com.jalrirex.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.cache.AppPrefs;
import com.jalrirex.config.AppConstants;
import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.ItvOther;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.SystemInfoOther;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.DeviceUtils;
import com.jalrirex.task.CategoryListTask3;
import com.jalrirex.task.RecommendListTask;
import com.jalrirex.view.ColumnItemViewMain;
import com.jalrirex.view.XHomeViewNew;
import com.jalrirex.view.popupwindow.PopupWindowAnnouncemnet;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class JRCDAFragment extends BaseFragment {
	private View rootView;
	ColumnItemViewMain columnView = null;
	ViewPager viewPager = null;
	/**
	 * Same list object the PagerViewAdapter wraps; setCategories clears and refills it in place,
	 * so it must be created in initData before any category list is parsed.
	 */
	private List<View> pageViews = null;
	PagerViewAdapter pagerAdapter = null;
	boolean dataLoaded = false;

	CategoryStruct currentCategory = null;
	/**
	 * categories holds the displayed tabs in order, possibly with the synthetic entry at index 3;
	 * currentIndex and currentCategory track the selected one.
	 */
	int currentIndex = 0;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();

	String cachedJson = "";
	String catId = "";
	String title3 = "";
	private List<LeftMenu> leftMenus = null;
	private PopupWindowAnnouncemnet announcementPopup;


	protected OnClickInfo clickInfo = new OnClickInfo();
	String deviceId = "";
	private MessageHandlerBase handler = new JRCDAMessageHandler(this, this);

	NetCallBack remoteCallBack = new JRCDACategoryCallBack(this);

	NetCallBack localCallBack = new JRCDADataCallBack(this);

	/**
	 * Returns the value of the first itv_other entry typed slide_catid. It returns an empty string
	 * when the category or its list is null or no entry matches; for the synthetic category built
	 * in setCategories it yields "-1".
	 */
	String getSlideCatId(CategoryStruct category) {
		String result = "";
		if (!ObjTool.isNotNull(category) || !ObjTool.isNotNull(category.getItv_other()))
			return result;
		for (ItvOther io : category.getItv_other()) {
			if ("slide_catid".equals(io.getType())) {
				result = io.getValue();
				break;
			}
		}

		return result;
	}

	/**
	 * Called when a tab or page is chosen: loads that page's XHomeViewNew with the category id,
	 * slide id, parent name from full_path and the fragment title, then logs a nav_click event
	 * keyed title_catname. A device id is passed only for the synthetic index-3 category; every
	 * other page gets an empty string.
	 */
	void selectCategory(int index) {
		currentIndex = index;
		currentCategory = categories.get(index);
		if (isNianhuaCategory(index))
			deviceId = DeviceUtils.getDeviceId(context);
		else
			deviceId = "";
		((XHomeViewNew) pagerAdapter.getViewAt(index)).loadData(categories.get(index).getCatid(), getSlideCatId(currentCategory),
				StringTool.getParentCatName(currentCategory.getFull_path()), title, deviceId);

		clickInfo.setLabel(buildKey(currentCategory.getCatname()));
		EventTracker.getInstance().onEvent(context, buildKey(currentCategory.getCatname()), "nav_click", JSONArray.toJSONString(clickInfo));
	}

	/**
	 * Builds the popup from the given content list and centres it over the main view of the
	 * inflated layout; outside touches do not dismiss it, and the soft keyboard may resize it.
	 */
	void showAnnouncement(ArrayList<ContentStruct> dataList) {
		announcementPopup = new PopupWindowAnnouncemnet((Activity) context, dataList);
		announcementPopup.setOutsideTouchable(false);
		announcementPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		announcementPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		announcementPopup.showAtLocation((View) rootView.findViewById(R.id.main), Gravity.CENTER, 0, 0);
	}

	/**
	 * Rebuilds tabs and pages from a parsed list. When isNianhuaCategory(3) is true, a synthetic
	 * category with catid -3 and slide_catid -1 is inserted just before list element 3. With five
	 * items A to E the tabs become A, B, C, synthetic, D, E; with three or fewer items nothing is
	 * inserted.
	 */
	void setCategories(List<CategoryStruct> list) {
		categories.clear();
		pageViews.clear();
		CategoryStruct we = new CategoryStruct();
		we.setCatid("-3");
		we.setCatname("猜你喜欢");
		List<ItvOther> io = new ArrayList<ItvOther>();
		ItvOther cr = new ItvOther();
		cr.setTitle("鲜橙汇幻灯");
		cr.setType("slide_catid");
		cr.setValue("-1");
		io.add(cr);
		we.setItv_other(io);
		for (int i = 0; i < list.size(); i++) {
			if (isNianhuaCategory(i))
				categories.add(we);
			categories.add(list.get(i));
		}
		// categories.get(0) requires a non-empty list. Only the first page loads data now, with no
		// device id; the other pages load when selectCategory runs.
		currentCategory = categories.get(0);
		columnView.initColumn(categories, 30, new JRCDAItemSelectedListener(this));
		for (int i = 0; i < categories.size(); i++) {
			XHomeViewNew chv = new XHomeViewNew(context);
			if (i == 0)
				chv.loadData(categories.get(i).getCatid(), getSlideCatId(currentCategory), StringTool.getParentCatName(currentCategory.getFull_path()), title,
						"");
			pageViews.add(chv);
		}
		updatePagerAdapter();
		LogUtils.e(CustomApplication.getAppContext().getPackageName());
		// Each rebuild schedules JRCDALoadRunnable three seconds later on the fragment's handler.
		handler.postDelayed(new JRCDALoadRunnable(this), 3000);
	}

	/**
	 * Requests the child categories of catId with the listed fields and delivers the result to
	 * remoteCallBack; refreshCategories sends the same request to localCallBack.
	 */
	private void fetchCategories(String catId) {
		CategoryListTask3 task = new CategoryListTask3(remoteCallBack);
		task.execute(catId, "catid,catname,child,description,image,itv_setting,itv_other,full_path");
	}

	/**
	 * True only for index 3, and only when the stored system info has an other-mod block whose
	 * nianhua_cai is "1". The setting is reread on every call.
	 */
	boolean isNianhuaCategory(int index) {
		SystemInfoOther nianhua = AppPrefs.readSystemInfo().getOtherMod();
		return (3 == index && ObjTool.isNotNull(nianhua) && "1".equals(nianhua.getNianhua_cai()));
	}

	/**
	 * Event key: a title T and a name N give "T_N".
	 */
	final String buildKey(String name) {
		return title + "_" + name;
	}

	/**
	 * Parses with a callback-less task and rebuilds the tabs only when parsing yields a non-null
	 * list.
	 */
	final void parseCategories(String data) {
		CategoryListTask3 task = new CategoryListTask3();
		List<CategoryStruct> list = task.parseCategories(data);
		if (ObjTool.isNotNull(list)) {
			this.setCategories(list);
		}
	}

	@Override
	void initView(View parentView) {
		columnView = (ColumnItemViewMain) parentView.findViewById(R.id.columnItemView);
		viewPager = (ViewPager) parentView.findViewById(R.id.vpViewPager);
	}

	/**
	 * The order matters: context and title must be set before the header and views are bound, and
	 * initData needs the views that initView finds.
	 */
	private void initFragment() {
		context = getActivity();
		title = title3;
		initHeader(rootView);
		initView(rootView);
		initData();

	}

	@SuppressLint("InlinedApi")
	private void showFirstTimeGuide() {
		SharedPreferences customSharedPreference = homeActivity.getSharedPreferences("Pref_File", Activity.MODE_MULTI_PROCESS);
		String name = "firstTimeIn" + PhoneUtil.getApplicationVersion(context);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		boolean firstIn = customSharedPreference.getBoolean(name, true);
		if (firstIn) {
			editor.putBoolean(name, false);
			editor.commit();
			handler.sendMessageDelayed(new Message(), 1000);
		}
	}

	@Override
	void initData() {
		homeActivity = (HomeActivity) getActivity();
		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_selector_user);
		headerHolder.headRightTv.setText("我的");
		headerHolder.headTitleTv.setBackgroundResource(R.drawable.x_logo);
		pageViews = new ArrayList<View>();
		viewPager.setOnPageChangeListener(new JRCDAPageChangeListener(this));
		headerHolder.headRightTv.setOnClickListener(new JRCDAUserCenterClickListener(this));
		cachedJson = FileTool.readFile(AppConstants.mainColumnPath + catId);
		if (ObjTool.isNotNull(cachedJson))
			parseCategories(cachedJson);

		if (!dataLoaded) {
			LogUtils.i("TabDjActivity:刷新了栏目");
			refreshCategories();
		}
		showFirstTimeGuide();
	}

	private void refreshCategories() {
		// A progress indicator appears only when there is no cached category file, since otherwise
		// cached tabs are already on screen.
		if (!ObjTool.isNotNull(FileTool.readFile(AppConstants.mainColumnPath + catId)))
			showProgress();
		CategoryListTask3 task = new CategoryListTask3(localCallBack);
		task.execute(catId, "catid,catname,child,description,image,itv_setting,itv_other,full_path");
	}

	public void loadRemoteData() {
		// The recommendation result goes to JRCDAAnnouncementCallback, which is constructed with
		// this fragment.
		new RecommendListTask(new JRCDAAnnouncementCallback(this)).execute("");
	}

	/**
	 * 设置pageViews适配器的视图
	 */
	private void updatePagerAdapter() {
		// The adapter is created and bound once. Later rebuilds mutate pageViews in place and only
		// ask the adapter to refresh.
		if (pagerAdapter == null) {
			pagerAdapter = new PagerViewAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.refreshViews();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Missing or empty arguments fall back to catId 98 and a default title; getArguments()
		// itself must be non-null.
		catId = ObjTool.isNotNull(getArguments().getString("catId")) ? getArguments().getString("catId") : "98";
		title3 = ObjTool.isNotNull(getArguments().getString("title")) ? getArguments().getString("title") : "眼界";
		leftMenus = (List<LeftMenu>) getArguments().getSerializable("leftMenuList");
		// Two category requests end up running: this one on remoteCallBack, and the one started in
		// initData on localCallBack.
		fetchCategories(catId);
		initFragment();
		loadRemoteData();
		LogUtils.e("JRCDAFragment" + "onActivityCreated");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtils.e("JRCDAFragment" + "onCreateView");
		// Inflated without a parent; rootView is later used to find views and to anchor the
		// announcement popup.
		rootView = inflater.inflate(R.layout.act_jrcd_new_main, null);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the selected page on every resume once setCategories or selectCategory has set
		// currentCategory, using the same device-id rule as selectCategory.
		if (ObjTool.isNotNull(currentCategory)) {
			if (isNianhuaCategory(currentIndex))
				deviceId = DeviceUtils.getDeviceId(context);
			else
				deviceId = "";
			((XHomeViewNew) pagerAdapter.getViewAt(currentIndex)).loadData(categories.get(currentIndex).getCatid(), getSlideCatId(currentCategory),
					StringTool.getParentCatName(currentCategory.getFull_path()), title, deviceId);
		}
	}

}

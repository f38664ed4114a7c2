/*
 * Shows the categories of one channel. onActivityCreated reads a TvInfo and a catId from the
 * arguments, then setup binds the header, sets the title, initialises the category view and starts
 * a category list request whose result goes to catCallback. showCatPopup builds a channel
 * drop-down, and showPopup displays it, doing nothing until it exists. Separate listener classes
 * receive this fragment and act on its package-visible fields.
 */
package com.jalrirex.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.TvInfo;
import com.jalrirex.task.CategoryListTask3;
import com.jalrirex.view.CatConNoGalleryView;
import com.jalrirex.view.popupwindow.PopupWindowJPLMTvFm;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

/**
 * 
 * @desc 换台
 * 
 */
public class CSFragment extends BaseFragment {

	CatConNoGalleryView catView; // 图库
	PopupWindowJPLMTvFm catPopup; // TV&FM弹层
	protected TvInfo tvInfo;

	String cmsId;
	CharSequence titleText; // 标题
	ImageView arrowImg; // 下拉按钮
	private TextView titleTv; // 标题文字
	private View headView; // 头部
	private View leftView; // 左侧按钮
	private View rootView;
	private String catIdArg; // index 参数 catId
	
	/**
	 * homeActivity and context are assigned first because initData may toast or call toggleMenu.
	 * initView must run before initData, because initData writes into titleTv.
	 */
	private void setup() {
		homeActivity = (HomeActivity) getActivity();
		context = getActivity();
		title = "网播广安";
		initView(rootView);
		initData();
		loadCatalog();
	}

	//栏目回调
	NetCallBack catCallback = new CSCallBack(this);

	/*
	 * 加载栏目
	 */
	public void loadCatalog() {
		
		// Runs asynchronously; the list reaches catCallback later, so nothing here waits for it.
		new CategoryListTask3(catCallback).execute(15,"catid,catname,child,full_path");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogUtils.e("onActivityCreated");
		// The arguments must hold a "tvInfo" serializable, or the calls below throw. String
		// concatenation turns a null part into the text "null".
		Bundle mBundle = getArguments();
		tvInfo = (TvInfo) mBundle.getSerializable("tvInfo");
		titleText = tvInfo.getFc_short() + tvInfo.getFc_name();
		cmsId = tvInfo.getFc_cmsid();
		catIdArg = getArguments().getString("catId");
		setup();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtils.e("onCreateView");
		// rootView is only inflated here, so everything that reads it is deferred to
		// onActivityCreated.
		rootView = inflater.inflate(R.layout.x_act_jplm_main, null);
		return rootView;
	}

	/*
	 * 初始化headview
	 */
	@Override
	void initView(View rootView) {
		catView = (CatConNoGalleryView) rootView.findViewById(R.id.catcon_view);
		headView = rootView.findViewById(R.id.headRl);
		leftView = rootView.findViewById(R.id.headLeft);
		titleTv = (TextView) rootView.findViewById(R.id.headTitle);
		leftView.setOnClickListener(new CSButtonClickListener(this));
		arrowImg = (ImageView) rootView.findViewById(R.id.headRightImg);
		arrowImg.setOnClickListener(new CSDropdownClickListener(this));
		titleTv.setOnClickListener(new CSDropdownToggleListener(this));
		
	}

	/*
	 * 初始化标题
	 */
	@Override
	void initData() {
		// A missing title or cmsId shows a toast and opens the side menu instead of loading any
		// categories.
		if (ObjTool.isNotNull(titleText)) {
			titleTv.setText(titleText);
			//检查cmsId
			if (ObjTool.isNotNull(cmsId)) {
				//初始化图库
				initCat();
			} else {
				AppTool.tsMsg(context, "栏目ID为空,无法获取数据");
				toggleMenu();
			}
		} else {
			AppTool.tsMsg(context, "未选择频道");
			toggleMenu();
		}
	}

	/* 初始化图库 */
	private void initCat() {
		// The second argument is the fixed page title, an underscore and the channel title, e.g.
		// "网播广安_" followed by titleText.
		catView.initCatID(cmsId, title + "_" + titleText);
	}

	//下拉弹出
	public void showPopup() {
		// Does nothing until showCatPopup has created the popup; when shown, the arrow switches to
		// the up image.
		if (catPopup != null) {
			catPopup.showAsDropDown(headView);
			arrowImg.setImageResource(R.drawable.array_jplm_up);
		}
	}

	/*
	 * 创建选择栏目弹层
	 */
	final void showCatPopup() {
		// Each call replaces any earlier popup; catIdArg is passed in so the popup can use the
		// current category id.
		catPopup = new PopupWindowJPLMTvFm(
				homeActivity, new CSChannelPaneClickListener(this),catIdArg);
		// Lets the popup take keyboard input and resize while the keyboard is open.
		catPopup.setInputMethodMode(PopupWindowJPLMTvFm.INPUT_METHOD_NEEDED);
		catPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		catPopup.setOnDismissListener(new CSPopupDismissListener(this));
	}

}

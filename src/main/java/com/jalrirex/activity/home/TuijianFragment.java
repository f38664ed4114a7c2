/*
 * Recommendation page fragment whose setup is split across the lifecycle. onCreateView only
 * inflates. onActivityCreated reads listCatId, topCatId and the title from the arguments, falling
 * back to defaults, and then builds the header and list. initData loads the TuiJianView with those
 * ids, shows a one-time hint per app version and posts ActionMenuRunnable after three seconds,
 * both through TuijianHandler. All view binding happens in initData, which leaves initView(View)
 * empty.
 */
package com.jalrirex.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.view.TuiJianView;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

/**
 * 推荐页
 * 
 * 
 */
@SuppressLint("ValidFragment")
public class TuijianFragment extends BaseFragment {
	private View rootView;
	private TuiJianView listView;
	// 列表真实数据栏目id
	private String listCatId = "";
	// 下拉列表顶部栏目id
	private String topCatId = "";
	// 标题
	private String title4 = "";
	
	protected OnClickInfo clickInfo = new OnClickInfo();

	private MessageHandlerBase handler = new TuijianHandler(this, this);

	/**
	 * 初始化布局
	 */
	private void initView() {
		// context must be set before initData, whose showFirstTimeHint reads the app version
		// through it.
		context = this.getActivity();
		initHeader(rootView);
		initView(rootView);
		initData();
	}

	/**
	 * 首次进入当前版本时，延迟发送一条消息给Handler
	 */
	@SuppressLint("InlinedApi")
	private void showFirstTimeHint() {
		SharedPreferences sharedPreferences = homeActivity.getSharedPreferences(
				"Pref_File", Context.MODE_MULTI_PROCESS);
		// The key includes the app version, so each new version shows the hint once: version V
		// gives key firstTimeInV. A key that is not yet stored reads as true.
		String key = "firstTimeIn" + PhoneUtil.getApplicationVersion(context);
		Editor editor = sharedPreferences.edit();
		boolean firstTimeIn = sharedPreferences.getBoolean(key, true);
		if (firstTimeIn) {
			editor.putBoolean(key, false);
			// The flag is committed before the message is queued, so the hint is not repeated even
			// if the fragment is rebuilt before the message arrives.
			editor.commit();
			handler.sendMessageDelayed(new Message(), 1000);
		}
	}

	@Override
	void initView(View rootView) {
		
	}

	NetCallBack netCallBack = new PushDataCallback(this);
	@Override
	void initData() {
		// homeActivity is assigned here, before showFirstTimeHint reads preferences through it.
		homeActivity = (HomeActivity)getActivity();
		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_selector_user);
		headerHolder.headRightTv.setText("我的");
		
		headerHolder.headTitleTv.setText(title4);
		headerHolder.headRightTv.setOnClickListener(new PersonalCenterClickListener(this));
		listView = (TuiJianView) rootView.findViewById(R.id.listview);
		
		// this.title was set to title4 in onActivityCreated before initView ran.
		listView.loadData(listCatId, topCatId, this.title);
		showFirstTimeHint();
		
		handler.postDelayed(new ActionMenuRunnable(this), 3000);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getArguments() must be non-null here. Each value falls back to its default when
		// ObjTool.isNotNull rejects it.
		listCatId = ObjTool.isNotNull(getArguments().getString("listCatId")) ? getArguments().getString("listCatId") : "98";
		topCatId = ObjTool.isNotNull(getArguments().getString("topCatId")) ? getArguments().getString("topCatId") : "98";
		title4 = ObjTool.isNotNull(getArguments().getString("title")) ? getArguments().getString("title") : "眼界";
		this.title = title4;
		initView();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtils.e("JRCDAFragment"+"onCreateView");
		rootView = inflater.inflate(R.layout.tuijian_layout, null);
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
}

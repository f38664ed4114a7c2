/*
 * Live channel fragment: onCreateView inflates the layout, binds the header and ZbChannelView,
 * sets the title and loads live data for channelId, and onResume loads it again.
 */
package com.jalrirex.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrirex.view.ZbChannelView;
import com.lorlefen.app.R;
import com.ocean.util.LogUtils;

/**
 * 直播页面
 * 
 */

public class ZBFragment extends BaseFragment {
	private ZbChannelView channelView;
	private View rootView = null;
	/**
	 * channelId is never changed in this class, so every load passes an empty id.
	 */
	private String channelId = "";

	private void initView() {
		LogUtils.e("直播"+"init");
		homeActivity = (HomeActivity) getActivity();
		context = getActivity();
		initView(rootView);
		initData();
	}
	@Override
	void initView(View rootView) {
		LogUtils.e("直播"+"initBodyView");
		initHeader(rootView);
		channelView = (ZbChannelView) rootView.findViewById(R.id.channel);
	}
	@Override
	void initData() {
		LogUtils.e("直播"+"initData");
		headerHolder.headTitleTv.setText("直播");
		channelView.loadLiveData(channelId);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtils.e("直播"+"onCreateView");
		rootView = inflater.inflate(R.layout.x_act_zb_main, null);
		initView();
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		LogUtils.e("直播"+"onResume");
		// Because onCreateView already loaded the data, the first display loads it twice: once
		// from initData and once here.
		channelView.loadLiveData(channelId);
	}
}

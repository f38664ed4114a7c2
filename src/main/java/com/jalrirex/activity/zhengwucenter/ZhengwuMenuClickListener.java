package com.jalrirex.activity.zhengwucenter;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.LeftMenu;

/**
 * 政务格子点击：打开那一项菜单
 */
class ZhengwuMenuClickListener implements AdapterView.OnItemClickListener {
	final ZhengwuHomeAct activity;

	ZhengwuMenuClickListener(ZhengwuHomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LeftMenu menu = (LeftMenu) activity.menuAdapter.getItem(position);
		AppNavigator.openMenu(activity, activity.title, menu);
	}
}

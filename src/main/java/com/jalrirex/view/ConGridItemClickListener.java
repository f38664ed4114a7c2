package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;

/**
 * Description: 内容列表选项点击事件
 */
class ConGridItemClickListener implements AdapterView.OnItemClickListener {

	final XConGridView gridView;

	ConGridItemClickListener(XConGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid has no header row, so position indexes conList directly.
		AppNavigator.onContentClick(gridView.mContext, gridView.conList.get(position), gridView.mLabel, gridView.wCat);
	}

}

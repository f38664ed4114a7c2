/*
 * Forwards the position of a tapped row to ActCityOne.onAreaPicked, which decides whether to go
 * down a level or return the choice.
 */
package com.jalrirex.area;

import android.view.View;
import android.widget.AdapterView;

/**
 * 地区列表的点击：交给ActCityOne进入下一级或带回选择
 */
class AreaItemClickListener implements AdapterView.OnItemClickListener {
	final ActCityOne activity;

	AreaItemClickListener(ActCityOne activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.onAreaPicked(position);
	}
}

/*
 * Item click listener for the commodity list that keeps its NXCommodityPListView but takes no
 * action when a row is tapped.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

class NXCommodityItemClickListener implements AdapterView.OnItemClickListener {

	final NXCommodityPListView nxView;

	NXCommodityItemClickListener(NXCommodityPListView nxView) {
		this.nxView = nxView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

}

/*
 * Sets a ListView's layout height to the measured height of all its rows plus the dividers between
 * them.
 */
package com.jalrirex.session.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewHeightHelper {

	public void fitListViewHeight(ListView listView){
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;
		int adpCount=listAdapter.getCount();
		for(int i=0;i<adpCount;i++){
			View listItem = listAdapter.getView(i, null, listView);
			// Each freshly built row is measured with unspecified size limits, so its height is
			// its natural content height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds count minus one dividers; for example, three 50px rows with 2px dividers give 154.
		params.height = totalHeight+ (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}
}

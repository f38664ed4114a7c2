/*
 * Reacts to the hot/history tab switch in SearchValueFragment. The hot tab hides the clear button
 * and lists the shared hot words. The history tab shows the clear button only when history is
 * non-empty, then lists the fragment's history.
 */
package com.jalrirex.activity.home;

import android.view.View;
import android.widget.RadioGroup;

import com.jalrirex.config.AppConstants;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

class SearchCheckedListener implements RadioGroup.OnCheckedChangeListener {
final SearchValueFragment fragment;
	SearchCheckedListener(SearchValueFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rd_hot:
			fragment.clearButton.setVisibility(View.GONE);
			fragment.loadList(AppConstants.recentPaths);
			break;
		case R.id.rd_his:
			if(ObjTool.isNotNull(fragment.historyList)){
				fragment.clearButton.setVisibility(View.VISIBLE);
			}else{
				fragment.clearButton.setVisibility(View.GONE);
			}
			fragment.loadList(fragment.historyList);
			break;

		// Any other id leaves the list and the clear button unchanged.
		default:
			break;
		}

	}
}

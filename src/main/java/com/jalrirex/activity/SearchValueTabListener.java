/*
 * Swaps the list on the search input screen when the hot or history tab is chosen. The
 * clear-history button shows only on the history tab, and only when ObjTool.isNotNull accepts
 * historyList.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.jalrirex.config.AppConstants;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

class SearchValueTabListener implements RadioGroup.OnCheckedChangeListener {
    final SearchValueActivity activity;

    SearchValueTabListener(SearchValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rd_hot:
                // The hot tab shows the shared recentPaths list that the hot-word callback fills.
                activity.clearButton.setVisibility(View.GONE);
                activity.showList(AppConstants.recentPaths);
                break;
            case R.id.rd_his:
                if (ObjTool.isNotNull(activity.historyList)) {
                    activity.clearButton.setVisibility(View.VISIBLE);
                } else {
                    activity.clearButton.setVisibility(View.GONE);
                }
                activity.showList(activity.historyList);
                break;
            default:
                break;
        }
    }
}

/*
 * Handles a tap on a word in the search screen's hot or history list by making it the keyword,
 * showing it in the search box, and running a search under a tab label chosen by the checked tab.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lorlefen.app.R;

import java.util.List;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchValueActivity activity;
    final List list;

    SearchHistoryItemClickListener(SearchValueActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {
        // Position indexes the list directly, so the list must hold Strings in the same order as
        // the rows.
        activity.keyword = (String) list.get(position);
        activity.searchEdit.setText(activity.keyword);
        // The history tab gives tabTitles[2]; any other tab gives tabTitles[1].
        if (activity.tabGroup.getCheckedRadioButtonId() == R.id.rd_his) {
            activity.currentTab = activity.tabTitles[2];
        } else {
            activity.currentTab = activity.tabTitles[1];
        }
        activity.searchKeyword();
    }
}

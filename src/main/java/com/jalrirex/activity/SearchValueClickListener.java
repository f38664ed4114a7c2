/*
 * Handles clicks on the search input screen. Left closes it, right searches for the typed text,
 * and the clear button wipes the stored history and the shown list.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.cache.SearchHistoryStore;
import com.lorlefen.app.R;

class SearchValueClickListener implements android.view.View.OnClickListener {
    final SearchValueActivity activity;

    SearchValueClickListener(SearchValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.headLeft:
                activity.finish();
                break;

            case R.id.headRight:
                activity.keyword = activity.searchEdit.getText().toString();
                // A search from the box uses tabTitles[0], while list taps use index 1 or 2.
                activity.currentTab = activity.tabTitles[0];
                activity.searchKeyword();
                break;

            case R.id.clear_btn:
                SearchHistoryStore.clearSearchHistory();
                // The history is read again after clearing so that historyList matches the store.
                activity.historyList = SearchHistoryStore.getSearchHistory();
                activity.clearButton.setVisibility(View.GONE);
                activity.clearList();
                break;

            default:
                break;
        }

    }
}

/*
 * Routes clicks on SearchValueFragment's views by id: the left header button toggles the menu, the
 * right one searches with the typed text, and the clear button wipes the search history. Views
 * with any other id do nothing.
 */
package com.jalrirex.activity.home;

import android.view.View;

import com.jalrirex.cache.SearchHistoryStore;
import com.lorlefen.app.R;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchValueFragment fragment;
    SearchButtonClickListener(SearchValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                fragment.toggleMenu();
                break;
            case R.id.headRight:
                fragment.keyword= fragment.searchEdit.getText().toString();
                // A search started from this button always uses the first tab title, whereas
                // SearchItemClickListener picks index 1 or 2.
                fragment.currentTabTitle= fragment.tabTitles[0];
                fragment.doSearch();
                break;
            case R.id.clear_btn:
                SearchHistoryStore.clearSearchHistory();
                // historyList is reloaded from the store after clearing, so it holds whatever the
                // store now returns.
                fragment.historyList = SearchHistoryStore.getSearchHistory();
                fragment.clearButton.setVisibility(View.GONE);
                fragment.clearList();
                break;
        }
    }
}

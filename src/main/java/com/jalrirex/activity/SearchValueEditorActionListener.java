/*
 * Starts a search from the keyboard action of the search box, with the typed text as keyword and
 * tabTitles[0] as tab.
 */
package com.jalrirex.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchValueEditorActionListener implements TextView.OnEditorActionListener {
    final SearchValueActivity activity;

    SearchValueEditorActionListener(SearchValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_UNSPECIFIED starts it; returning false leaves the event to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            activity.keyword = activity.searchEdit.getText().toString();
            activity.currentTab = activity.tabTitles[0];
            activity.searchKeyword();
        }
        return false;
    }
}

/*
 * Opens the content behind a tapped search result row through AppNavigator.onContentClick, passing
 * the screen's label and search keyword along.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchResultActivity activity;

    SearchResultItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row position 1 opens contents.get(0), so the rows are offset by one from contents.
        AppNavigator.onContentClick(activity.context, activity.contents.get(position - 1), activity.label, activity.keyword);
    }
}

/*
 * Closes the search result screen when the left header view is tapped; clicks from any other view
 * are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class SearchResultBackClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchResultBackClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.finish();
                break;
            default:
                break;
        }
    }
}

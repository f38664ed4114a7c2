/*
 * Empties the search box each time it gains focus, so an earlier keyword is gone before typing;
 * losing focus changes nothing.
 */
package com.jalrirex.activity;

import android.view.View;

class SearchValueFocusListener implements View.OnFocusChangeListener {
    final SearchValueActivity activity;

    SearchValueFocusListener(SearchValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.searchEdit.setText("");
        }
    }
}

/*
 * Changes the sort order of the search results when a sort radio button is checked. Each of the
 * three buttons maps to one entry of AppConstants.sortFields and reloads the results through the
 * search callback.
 */
package com.jalrirex.activity;

import android.widget.RadioGroup;

import com.jalrirex.config.AppConstants;
import com.lorlefen.app.R;

class SearchSortCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SearchResultActivity activity;

    SearchSortCheckListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rd_zx:
                // The case-insensitive check skips the reload when this field is already the
                // sortKey, so checking the same button again sends no request; sortKey must not be
                // null here.
                if (!activity.sortKey.equalsIgnoreCase(AppConstants.sortFields[0])) {
                    activity.sortKey = AppConstants.sortFields[0];
                    activity.reload(activity.searchCallBack);
                }
                break;
            case R.id.rd_rq:
                if (!activity.sortKey.equalsIgnoreCase(AppConstants.sortFields[1])) {
                    activity.sortKey = AppConstants.sortFields[1];
                    activity.reload(activity.searchCallBack);
                }
                break;
            case R.id.rd_hp:
                if (!activity.sortKey.equalsIgnoreCase(AppConstants.sortFields[2])) {
                    activity.sortKey = AppConstants.sortFields[2];
                    activity.reload(activity.searchCallBack);
                }
                break;
            default:
                break;
        }
    }
}

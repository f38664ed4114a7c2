/*
 * Receives the favorites request: both paths hide progress first; an error shows its first value
 * as a toast, and a success replaces favs with the returned list and shows it.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class UserFavLoadCallback implements NetCallBack {

	final UserFavActivity activity;

	UserFavLoadCallback(UserFavActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onError(Object... results) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, results[0] + "");
    }

    @Override
    public void onSuccess(Object... results) {
        activity.hideProgress();
        if (ObjTool.isNotNull(results)) {
            // The raw cast is unchecked; a first result that is not an ArrayList throws
            // ClassCastException.
            activity.favs = (ArrayList) results[0];
            activity.showFavs();
        }
    }
}

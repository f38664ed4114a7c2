/*
 * Receives the bookmark list request: both paths hide progress first; an error shows its first
 * value as a toast, and a success replaces bookMarks with the returned list and shows it.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class UserBookMarkLoadCallback implements NetCallBack {

	final UserBookMarkActivity activity;

	UserBookMarkLoadCallback(UserBookMarkActivity activity) {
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
            // ClassCastException here.
            activity.bookMarks = (ArrayList) results[0];
            activity.showBookMarks();
        }
    }
}

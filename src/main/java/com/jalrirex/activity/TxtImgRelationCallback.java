/*
 * Passes the related-content list from a successful response to showRelationList; failures are
 * dropped without a message.
 */
package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class TxtImgRelationCallback implements NetCallBack {
    final TxtImgActivity activity;

    TxtImgRelationCallback(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... messages) {
    }

    @Override
    public void onSuccess(Object... result) {
        if (ObjTool.isNotNull(result)) {
            // result[0] must be an ArrayList of ContentStruct, or the cast throws.
            ArrayList<ContentStruct> contentStructs = (ArrayList<ContentStruct>) result[0];
            activity.showRelationList(contentStructs);
        }
    }
}

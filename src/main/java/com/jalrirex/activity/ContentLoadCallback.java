/*
 * Handles the reply to loading a gallery's content record. On failure it hides the spinner and
 * shows the first error as a toast. On success it stores the ContentStruct on the activity and
 * marks the like icon when the item is already a favourite. Only then does it call loadGallery.
 */
package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class ContentLoadCallback implements NetCallBack{

    final PicsWatchGalleryActivity activity;

    ContentLoadCallback(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, errors[0] + "");
    }

    @Override
    public void onSuccess(Object... results) {
        activity.hideProgress();
        // Only the first result is used, and it must be a ContentStruct or the cast throws.
        if (ObjTool.isNotNull(results)) {
            activity.content = (ContentStruct) results[0];
            // A value of ifinfavorite above zero means favourited; PicsWatchClickListener reads
            // the same field to choose between queryFavorite and collect.
            if (activity.content.ifinfavorite > 0) {
                activity.likeImage
                        .setImageResource(R.drawable.xx_wdsc_h);
            }
            // loadGallery is reached only after content has been assigned.
            activity.loadGallery();
        }
    }
}

/*
 * Handles the reply to SearchValueFragment's content request: progress is hidden on both paths; on
 * success the content string is split on '#', each piece is appended to the static
 * AppConstants.recentPaths, and that list is loaded into the fragment.
 */
package com.jalrirex.activity.home;

import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class SearchCallback implements NetCallBack {
    final SearchValueFragment fragment;
    SearchCallback(SearchValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        fragment.hideProgress();
        AppTool.tsMsg(fragment.context, "" + result[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        fragment.hideProgress();
        if (ObjTool.isNotNull(result)) {
            ContentStruct struct = (ContentStruct) result[0];
            String content = struct.content;
            if (ObjTool.isNotNull(content)) {
                // "a#b#" yields "a" and "b", since String.split drops trailing empty pieces;
                // pieces are appended to earlier ones, so repeated replies add duplicates.
                String[] split = content.split("#");
                for (String s : split) {
                    AppConstants.recentPaths.add(s);
                }
            }
            // Runs even when content is empty, redisplaying the list as it already stands.
            fragment.loadList(AppConstants.recentPaths);
        }
    }
}

/*
 * Dispatches taps on the picture gallery screen's header, toolbar and title. Back closes the
 * activity, the right header opens comments for the current content, and the toolbar buttons open
 * the comment popup, download the visible picture, toggle favourite state and share. Tapping the
 * title shows or hides the description. Most branches dereference activity.content, which
 * ContentLoadCallback sets.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.ShareHelper;
import com.lorlefen.app.R;

class PicsWatchClickListener implements View.OnClickListener{

    final PicsWatchGalleryActivity activity;

    PicsWatchClickListener(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.finishActivity();
                break;
            case R.id.headRight:
                // isTopic is compared as a string, so only "1" passes true, and null or any other
                // value passes false.
                AppNavigator.openComments(activity.context,
                        activity.content.getCatid(), activity.content.getId(),
                        activity.content.title,
                        "1".equals(activity.content.isTopic)
                );
                break;
            case R.id.v_b_clicktext:
                activity.showCommentPopup();
                break;
            case R.id.img_download:
                // currentPage is 1-based, so with 4 URLs and currentPage 4 the picture at index 3
                // is downloaded.
                if (activity.imageUrls.size() >= activity.currentPage) {
                    activity.downloadPicture(activity
                            .imageUrls.get(activity.currentPage - 1));
                }
                break;
            case R.id.img_like: // 我的收藏
                // A positive ifinfavorite routes to queryFavorite and anything else to collect.
                // FavoriteCallback sets this field from the server reply, and UnfavoriteCallback
                // resets it to 0.
                if (activity.content.ifinfavorite > 0) {
                    activity.queryFavorite();
                } else {
                    activity.collect();
                }
                break;
            case R.id.img_share:

                // Week-prize content is shared with its title and the label only, while other
                // content also passes its URL and thumbnail.
                if (activity.content.isWeekPrize()) {//判断是否是一周有奖问答
                    ShareHelper.shareSimple(activity.context, activity.content.title, activity.label);
                } else {
                    ShareHelper.shareWithImage(activity.context, activity.content.url, activity.content.thumb, activity.content.title, activity.label);
                }
                break;
            case R.id.titTv:
                // Any state other than VISIBLE, including INVISIBLE, makes the description
                // visible.
                if (activity.descView.getVisibility() == View.VISIBLE) {
                    activity.descView.setVisibility(View.GONE);
                } else activity.descView.setVisibility(View.VISIBLE);
                break;
        }
    }
}

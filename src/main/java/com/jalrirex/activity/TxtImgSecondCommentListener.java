/*
 * Second comment listener for the article screen's comment popup; sentComment receives two strings
 * and takes no action on them.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowComment;

class TxtImgSecondCommentListener implements PopupWindowComment.CommentListener {
    final TxtImgActivity activity;

    TxtImgSecondCommentListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sentComment(String s, String s1) {

    }
}

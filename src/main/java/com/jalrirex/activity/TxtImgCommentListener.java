/*
 * Comment listener for the article screen's comment popup; sentComment receives two strings and
 * takes no action on them.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowComment;

class TxtImgCommentListener implements PopupWindowComment.CommentListener {
    final TxtImgActivity activity;

    TxtImgCommentListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sentComment(String s, String s1) {

    }
}

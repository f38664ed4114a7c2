/*
 * Adapts the PopupWindowComment comment callback to the picture gallery activity, holding the
 * activity so sentComment can reach it.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowComment;

class CommentListenerAdapter implements PopupWindowComment.CommentListener{

    final PicsWatchGalleryActivity activity;

    CommentListenerAdapter(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sentComment(String content, String tpl) {

    }
}

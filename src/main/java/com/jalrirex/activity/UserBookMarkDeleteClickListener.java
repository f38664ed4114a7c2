/*
 * Positive button of the bookmark delete dialog: it stores the long-pressed row position in
 * selectedPos before calling deleteBookMark, since UserBookMarkDeleteCallback later removes the
 * entry at that index.
 */
package com.jalrirex.activity;

import android.content.DialogInterface;

class UserBookMarkDeleteClickListener implements DialogInterface.OnClickListener {

    final UserBookMarkItemLongClickListener owner;
    final int position;

    UserBookMarkDeleteClickListener(UserBookMarkItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.selectedPos = position;
        owner.activity.deleteBookMark();
    }
}

/*
 * Negative button of the bookmark delete dialog; it does nothing, so cancelling only closes the
 * dialog and keeps the record.
 */
package com.jalrirex.activity;

import android.content.DialogInterface;

class UserBookMarkCancelClickListener implements DialogInterface.OnClickListener{

    final UserBookMarkItemLongClickListener owner;

    UserBookMarkCancelClickListener(UserBookMarkItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

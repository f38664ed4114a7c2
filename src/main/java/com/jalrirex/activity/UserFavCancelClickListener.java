/*
 * Negative button of the favorite delete dialog; it does nothing, so cancelling only closes the
 * dialog and keeps the record.
 */
package com.jalrirex.activity;

import android.content.DialogInterface;

class UserFavCancelClickListener implements DialogInterface.OnClickListener {

    final UserFavItemLongClickListener owner;

    UserFavCancelClickListener(UserFavItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}

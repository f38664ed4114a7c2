/*
 * Positive button of the favorite delete dialog: it stores the long-pressed position in
 * selectedPos before deleteFav, because UserFavDeleteCallback removes the entry at that index.
 */
package com.jalrirex.activity;

import android.content.DialogInterface;

class UserFavDeleteClickListener implements DialogInterface.OnClickListener {

    final UserFavItemLongClickListener owner;
    final int position;

    UserFavDeleteClickListener(UserFavItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.selectedPos = position;
        owner.activity.deleteFav();
    }
}

/*
 * Button handler for the update-in-progress dialog built by UpdateDialogClickListener; pressing
 * the button only dismisses that dialog.
 */
package com.jalrirex.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final UpdateDialogClickListener parent;
    DialogDismissListener(UpdateDialogClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

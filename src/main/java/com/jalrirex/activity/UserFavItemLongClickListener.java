/*
 * A long press on a favorite row opens a confirm dialog; its positive button is a
 * UserFavDeleteClickListener bound to the pressed position, its negative button a
 * UserFavCancelClickListener that does nothing.
 */
package com.jalrirex.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

class UserFavItemLongClickListener implements
		OnItemLongClickListener {

	final UserFavActivity activity;

	UserFavItemLongClickListener(UserFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
									long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
		builder.setTitle("提示");
		builder.setMessage("是否删除此条记录?");
		// The row position is fixed when the dialog is built and used only if the user confirms.
		builder.setPositiveButton("确定", new UserFavDeleteClickListener(this,position));
		builder.setNegativeButton("取消", new UserFavCancelClickListener(this));

		builder.show();
		// Returns true, so the long click is reported as consumed.
		return true;
	}
}

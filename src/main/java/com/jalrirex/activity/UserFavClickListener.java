/*
 * Click handler for UserFavActivity: the headLeft view finishes the activity, and clicks on any
 * other view id are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class UserFavClickListener implements View.OnClickListener {

	final UserFavActivity activity;

	UserFavClickListener(UserFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.headLeft:
				activity.finishActivity();
				break;


			default:
				break;
		}

	}

}

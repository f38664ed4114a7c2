/*
 * Click handler for UserBookMarkActivity: the headLeft view finishes the activity, and clicks on
 * any other view id are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class UserBookMarkClickListener implements View.OnClickListener {

	final UserBookMarkActivity activity;

	UserBookMarkClickListener(UserBookMarkActivity activity) {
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

/*
 * Opens a tapped bookmark: the row position picks the entry from the activity's bookMarks list,
 * which goes to AppNavigator.onContentClick with the UserBookMarkActivity string resource and an
 * empty string.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalrirex.json.AppNavigator;
import com.lorlefen.app.R;

class UserBookMarkItemClickListener implements OnItemClickListener {

	final UserBookMarkActivity activity;

	UserBookMarkItemClickListener(UserBookMarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		AppNavigator.onContentClick(activity.context, activity.bookMarks.get(position),activity.getResources().getString(R.string.UserBookMarkActivity),"");
	}

}

/*
 * Opens a tapped favorite: the row position picks the entry from the activity's favs list, which
 * goes to AppNavigator.onContentClick with the UserFavActivity string resource and an empty
 * string.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalrirex.json.AppNavigator;
import com.lorlefen.app.R;

class UserFavItemClickListener implements OnItemClickListener {

	final UserFavActivity activity;
	UserFavItemClickListener(UserFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		AppNavigator.onContentClick(activity.context, activity.favs.get(position),activity.getResources().getString(R.string.UserFavActivity),"");

	}

}

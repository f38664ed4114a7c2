/*
 * When a column in the strip is picked, moves the view pager to the same position and refreshes
 * that page, so the strip and pager show the same index.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.ColumnItemView;

public class UserAwardColumnSelectListener implements ColumnItemView.OnItemSelectedListener {
	
	 private final NXUserAwardActivity activity;
	
	 public UserAwardColumnSelectListener( NXUserAwardActivity appCompatActivity ) {
	    this.activity = appCompatActivity;
	 }
	    
	@Override
	public void onItemSelected(View view,CategoryStruct item, int position) {
		activity.viewPager.setCurrentItem(position);
		activity.refreshPage(position);
	}

}

/*
 * Forwards every click on the view it is attached to into the owning fragment's toggleMenu call.
 */
package com.jalrirex.activity.home;

import android.view.View;

class BaseFragmentClickListener implements View.OnClickListener {
final BaseFragment fragment;
BaseFragmentClickListener(BaseFragment fragment){
	this.fragment = fragment;
}
	@Override
	public void onClick(View v) {
		fragment.toggleMenu();
	}

}

/*
 * On click, when the home view has a uuid, shows the header refreshing state and calls
 * loadBtmConData2 with the interest callback and "1"; without a uuid the click does nothing.
 */
package com.jalrirex.view;

import android.view.View;

import com.ocean.util.ObjTool;

class HomeInterestClickListener implements android.view.View.OnClickListener{
	final XHomeViewNew owner;

	HomeInterestClickListener(XHomeViewNew homeView){
		this.owner = homeView;
	}

	@Override
	public void onClick(View view){
		if( ObjTool.isNotNull(owner.uuid) ){
			owner.mPullRefreshScrollView.headerRefreshing();
			owner.loadBtmConData2(owner.interestListTaskCallBack, owner.uuid, "1");
		}
	}
}

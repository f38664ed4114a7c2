/*
 * Looks up an activity's shared header views once in the constructor (a left, title and right
 * TextView and their RelativeLayout) and hands them out through getters.
 */
package com.jalrirex.view;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlefen.app.R;

/**公共头部
 */
public class HeadView {

	private TextView headLeftTv;
	private TextView headTitleTv;
	private TextView headRightTv;
	private RelativeLayout headRl;
	/**
	 * Leaves every field null, so each getter returns null.
	 */
	public HeadView(){
		
	}
	public HeadView(Activity activity){
		headLeftTv = (TextView) activity.findViewById(R.id.headLeft);
		headTitleTv = (TextView) activity.findViewById(R.id.headTitle);
		headRightTv = (TextView) activity.findViewById(R.id.headRight);
		headRl=(RelativeLayout) activity.findViewById(R.id.headRl);
	}
	
	public TextView getHeadLeftTv() {
		return headLeftTv;
	}
	public TextView getHeadRightTv() {
		return headRightTv;
	}
	public RelativeLayout getHeadRl() {
		return headRl;
	}
	public TextView getHeadTitleTv() {
		return headTitleTv;
	}
	
}

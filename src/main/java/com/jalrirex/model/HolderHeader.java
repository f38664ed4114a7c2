/*
 * Bundles a shared header bar's views so a screen finds them once and reuses them.
 */
package com.jalrirex.model;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 公共标题栏的控件
 * 
 */
public class HolderHeader {

	public TextView headLeftTv;
	public TextView headTitleTv;
	public TextView headRightTv;
	public TextView headRightTv2;
	public RelativeLayout hContainer;
}

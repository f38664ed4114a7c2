/*
 * Full-width popup holding an XChannelChooseView_jplm for category catId. The caller's listener
 * goes straight to that view, so this popup does not dismiss itself on a choice.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XChannelChooseView_jplm;

import java.util.List;

/**
 * 子栏目选择弹层: 内容为栏目 catId 的 XChannelChooseView_jplm, 选中的栏目交给传入的监听
 */
public class PopupWindowJPLMTvFm extends PopupWindow {

	XChannelChooseView_jplm channelView;

	public PopupWindowJPLMTvFm(Activity context, XChannelChooseView_jplm.OnChannelPaneClickListener listener, String catId) {
		super(context);
		channelView = new XChannelChooseView_jplm(context, listener, catId);
		setContentView(channelView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Together with the background drawable, a touch outside the popup dismisses it.
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * 换成给定的子栏目
	 */
	public void setMyList(List<CategoryStruct> list) {
		// Hands the new list to the content view; the popup itself keeps no copy.
		channelView.setStructs(list);
	}
}

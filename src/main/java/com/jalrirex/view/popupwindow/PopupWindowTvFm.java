package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.jalrirex.view.XChannelChooseView;

/**
 * 电视台、广播选择弹层: 内容为 XChannelChooseView, 选中的频道交给传入的监听
 */
public class PopupWindowTvFm extends PopupWindow {

	public PopupWindowTvFm(Activity context, XChannelChooseView.OnChannelPaneClickListener listener) {
		super(context);
		setContentView(new XChannelChooseView(context, listener));
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}

/*
 * A full-width popup whose content is an AnnounceView built from the given announcements. The
 * view's finish callback is an AnnounceFinishListener, which dismisses this popup.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.view.AnnounceView;

import java.util.ArrayList;

/**
 * 公告弹层: 内容为 AnnounceView, 点“知道了”关闭
 */
public class PopupWindowAnnouncemnet extends PopupWindow {

	public PopupWindowAnnouncemnet(Activity context, ArrayList<ContentStruct> announcements) {
		super(context);
		setContentView(new AnnounceView(context, announcements, new AnnounceFinishListener(this)));
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable so the popup receives key events such as back while shown.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}

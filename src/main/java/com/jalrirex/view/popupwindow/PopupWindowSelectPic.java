package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlefen.app.R;

/**
 * 选择图片弹层(底部): 本地图片 R.id.local_img_btn、拍照 R.id.photo_btn 交给传入的监听(由它关闭弹层), 取消直接关闭
 */
public class PopupWindowSelectPic extends PopupWindow {

	TextView titleTv;

	public PopupWindowSelectPic(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_select_pic, null);
		titleTv = (TextView) view.findViewById(R.id.popup_title);
		view.findViewById(R.id.local_img_btn).setOnClickListener(itemsOnClick);
		view.findViewById(R.id.photo_btn).setOnClickListener(itemsOnClick);
		view.findViewById(R.id.popup_cancel_btn).setOnClickListener(new PopupDismissClickListener(this));
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public TextView getTitleTv() {
		return titleTv;
	}
}

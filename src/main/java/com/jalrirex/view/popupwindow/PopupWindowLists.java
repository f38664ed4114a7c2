/*
 * Wrap-content menu popup whose items are the strings in R.array.popup_lists_items, each shown in
 * popup_lists_item. A click goes through PopupListsItemClickListener, which dismisses the menu
 * before calling the caller's listener, so position matches the index into that string array.
 */
package com.jalrirex.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorlefen.app.R;

/**
 * 下拉菜单弹层(标题栏右侧“更多”), 菜单项见 R.array.popup_lists_items
 * 点击菜单项后关闭弹层, 再交给传入的监听(position 为菜单项序号)
 */
public class PopupWindowLists extends PopupWindow {

	final AdapterView.OnItemClickListener itemListener;
	ListView listView;

	public PopupWindowLists(Activity context, AdapterView.OnItemClickListener itemListener) {
		super(context);
		this.itemListener = itemListener;
		View view = LayoutInflater.from(context).inflate(R.layout.popup_lists, null);
		listView = (ListView) view.findViewById(R.id.popup_list);
		// Each item's text goes into the popup_item_text view inside the row layout.
		listView.setAdapter(new ArrayAdapter<String>(context, R.layout.popup_lists_item, R.id.popup_item_text,
				context.getResources().getStringArray(R.array.popup_lists_items)));
		listView.setOnItemClickListener(new PopupListsItemClickListener(this));
		setContentView(view);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// An outside touch dismisses the menu without calling the item listener.
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}

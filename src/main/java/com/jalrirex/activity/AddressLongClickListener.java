/*
 * Turns a long press into a delete confirmation. The item is looked up through the adapter view
 * rather than by indexing addressList, because the header shifts positions. Returning false for
 * anything that is not an address leaves the press unhandled.
 */
package com.jalrirex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.UserAddress;

/**
 * 长按地址：问过再删除。列表头（下拉刷新）不是地址，不处理
 */
class AddressLongClickListener implements AdapterView.OnItemLongClickListener {
	final AddressListActivity activity;

	AddressLongClickListener(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (item instanceof UserAddress) {
			activity.confirmDelete((UserAddress) item);
			return true;
		}
		return false;
	}
}

/*
 * Lists the user's delivery addresses in a pull-to-refresh list. initData shows the loading view
 * and calls refreshAddressList, whose result goes to AddressListLoadCallback; that callback either
 * fills the list through showAddresses or shows a one-button popup through showEmptyPopup. A long
 * press leads to confirmDelete, its popup leads to deleteAddress, and a successful delete leads
 * back to refreshAddressList. The list is therefore always reloaded from the server rather than
 * edited in place.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.jalrirex.adapter.AddressAdapter;
import com.jalrirex.model.UserAddress;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AuthSubmitTask;
import com.jalrirex.task.UserStatusTask;
import com.jalrirex.view.popupwindow.PopupWindowOneButton;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表：勾选设为默认地址，长按删除；
 * 从兑换页打开时（formeActivity）点一项把地址带回兑换页
 */
public class AddressListActivity extends BaseActivity {

	PullToRefreshListView listView = null;
	/**
	 * Replaced as a whole by showAddresses on every load, never appended to.
	 */
	List<UserAddress> addressList = new ArrayList<UserAddress>();
	/** 打开本页的兑换页，从用户中心打开时为null */
	String fromActivity = null;
	private AddressAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_address_list);
		context = this;
		label = getResources().getString(R.string.AddressListActivity);
		fromActivity = getIntent().getStringExtra("formeActivity");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView = (PullToRefreshListView) findViewById(R.id.address_listview);
		listView.setOnRefreshListener(new AddressListRefreshListener(this));
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		listView.getRefreshableView().setOnItemLongClickListener(new AddressLongClickListener(this));
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.INVISIBLE);
		headerHolder.headTitleTv.setText("收货地址");
		showLoading();
		refreshAddressList();
	}

	/** 重新取地址列表 */
	void refreshAddressList() {
		// Called from initData and after a successful delete. The callback ends the
		// pull-to-refresh animation on both success and error.
		new AuthSubmitTask(new AddressListLoadCallback(this)).execute(UserSession.getOpAuth());
	}

	final void showAddresses(List<UserAddress> addresses) {
		addressList = addresses;
		// A new adapter is built on each load, so the adapter always wraps the list object that
		// was just received.
		adapter = new AddressAdapter(addressList, context);
		listView.setAdapter(adapter);
	}

	/** 没有地址或取不到时提示，确定后关闭本页 */
	final void showEmptyPopup(String message) {
		PopupWindowOneButton popup = new PopupWindowOneButton(this, new AddressListPopupListener(this));
		popup.initData(Html.fromHtml("收货地址"), message, "确定");
		popup.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
	}

	/** 长按一项：确认后删除 */
	final void confirmDelete(UserAddress address) {
		new PopupWindowTwoButton(this, Html.fromHtml("删除地址"),
				Html.fromHtml(address.name + " " + address.address), "删除", "取消",
				new AddressDeletePopupListener(this, address))
				.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
	}

	final void deleteAddress(UserAddress address) {
		showProgress("正在删除...");
		// The server identifies the address by uoid. The progress dialog stays up until
		// AddressDeleteCallback hides it.
		new UserStatusTask(new AddressDeleteCallback(this)).execute(UserSession.getOpAuth(), address.uoid);
	}
}

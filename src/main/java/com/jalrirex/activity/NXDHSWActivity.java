/*
 * Shows a won award passed in the "awardStruct" extra and lets the user confirm how it is
 * delivered. initHeaderViews finishes when the extra is missing; otherwise initViews runs and then
 * initData. Express delivery shows the recipient address and loads it, and any other way shows a
 * phone field prefilled from the session user. Submit builds a confirmation text and opens a
 * SureSubmitDialog with a listener that holds this activity. New intents from the address screens
 * swap in the chosen address.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.AwardStruct;
import com.jalrirex.model.UserAddress;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AuthSubmitTask;
import com.jalrirex.view.dialog.SureSubmitDialog;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 兑换实物
 * 
 */
public class NXDHSWActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView titleView = null;
	private TextView priceView = null;
	private TextView sourceView = null;
	private TextView dateView = null;
	private Button submitButton = null;
	
	/**
	 * This is read once from the intent; initData and onClick use its fields without null checks,
	 * which relies on the finish in initHeaderViews.
	 */
	AwardStruct award = null;
	SureSubmitDialog orderDialog = null;
	private LinearLayout realNameLayout = null;
	private LinearLayout phoneLayout = null;
	
	TextView noAddressView = null;
	LinearLayout hasAddressLayout = null;
	private TextView userNameView = null;
	private TextView userPhoneView = null;
	private TextView userAddressView = null;
	
	List<UserAddress> addresses = new ArrayList<UserAddress>();
	/**
	 * This starts as an empty UserAddress and onNewIntent replaces it with a chosen one; the
	 * express confirmation text reads its fields directly.
	 */
	UserAddress address = new UserAddress();
	EditText phoneEdit = null;	
	OnClickInfo clickInfo = new OnClickInfo();

	private void initHeaderViews() {
		label = getResources().getString(R.string.NXDHSWActivity);

		award = (AwardStruct) getIntent().getSerializableExtra("awardStruct");
		// Returning right after finish keeps initViews and initData from running without an award.
		if (award == null) {
			finish();
			return;
		}

		context = this;
		label = getResources().getString(R.string.NXDHSWActivity);
		initViews();
		initData();
	}
	
	/**
	 * Requests the saved address through AddressListCallback. The address-list entry gets its
	 * click listener only here, so it responds only for express delivery.
	 */
	private void loadAddress(){
		AuthSubmitTask getTask = new AuthSubmitTask(new AddressListCallback(this));

		getTask.execute(UserSession.getOpAuth());
		hasAddressLayout.setOnClickListener(this);
	}
	
	/**
	 * The labels are for display only; submit reads the address object itself.
	 */
	final void showAddress(){
		userAddressView.setText(NXDHSWActivity.this.address.address);
		userPhoneView.setText(NXDHSWActivity.this.address.phone);
		userNameView.setText(NXDHSWActivity.this.address.name);
	}

	@Override
	public void initViews() {
		super.initViews();
		titleView = (TextView) findViewById(R.id.textView_title_name);
		priceView = (TextView) findViewById(R.id.textview_price);
		dateView = (TextView) findViewById(R.id.textView_date);
		sourceView = (TextView) findViewById(R.id.textview_sorce);
		submitButton = (Button) findViewById(R.id.submit);
		realNameLayout = (LinearLayout) findViewById(R.id.linearLayout_realname);
		phoneLayout = (LinearLayout) findViewById(R.id.linearLayout_phone);
		
		noAddressView = (TextView) findViewById(R.id.no_address);
		hasAddressLayout  = (LinearLayout) findViewById(R.id.has_address);
		userNameView = (TextView) findViewById(R.id.user_name);
		userPhoneView = (TextView) findViewById(R.id.user_phone);
		userAddressView = (TextView) findViewById(R.id.user_address);
		phoneEdit = (EditText) findViewById(R.id.reg_phone);
		
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.INVISIBLE);
		headerHolder.headTitleTv.setText("兑换奖品");		
		
		submitButton.setOnClickListener(this);
		noAddressView.setOnClickListener(this);		
		
		titleView.setText(award.fa_title);
		// The price label gets only the unit text 元; no amount from the award is put into it.
		priceView.setText("元");	
		
		sourceView.setText(award.frig_way_info);
		dateView.setText(award.frig_end_info);
		// Only the exact string 快递发货 selects the address branch; a null fa_way falls to the phone
		// branch.
		if ("快递发货".equals(award.fa_way)) {
			realNameLayout.setVisibility(View.VISIBLE);
			phoneLayout.setVisibility(View.GONE);
			loadAddress();
		} else {
			realNameLayout.setVisibility(View.GONE);
			phoneLayout.setVisibility(View.VISIBLE);
			phoneEdit.setText(UserSession.currentUser.mobile);
		}
	}

	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.no_address:
			Bundle bundle = new Bundle();
			// The bundle marks this screen as the caller; the address that comes back is handled
			// in onNewIntent.
			bundle.putString("formeActivity", "NXDHSWActivity");
			TranTool.toActClearTop(context,
					AddAddressActivity.class, bundle);
			break;
		case R.id.has_address:
			Bundle bundle2 = new Bundle();
			bundle2.putString("formeActivity", "NXDHSWActivity");
			TranTool.toActClearTop(context,
					AddressListActivity.class, bundle2);
			break;
		case R.id.submit:
			StringBuilder builder = new StringBuilder();
			// The express text uses the address object rather than the labels, so it shows
			// whichever address object is current at submit time.
			if ("快递发货".equals(award.fa_way)) {
				builder.append(award.fa_title).append("\n")
						.append("奖品来源：").append(award.frig_way_info).append("\n")
						.append("收件人姓名：").append(address.name).append("\n")
						.append("手机号：").append(address.phone).append("\n")
						.append("收货地址：").append(address.address);
			} else {
				builder.append(award.fa_title).append("\n")
						.append("奖品来源：").append(award.frig_way_info).append("\n")
						.append("手机号：").append(""+phoneEdit.getText());
			}
			// The dialog receives submitListener only through its constructor; what happens on
			// confirm is left to that listener.
			orderDialog = new SureSubmitDialog(context, R.style.MyDialog,
					submitListener, "确认订单", builder.toString(),3);
			orderDialog.show();
			
			break;
		}
	}
	
	/**
	 * This is created with the activity object itself, before onCreate has looked up any views.
	 */
	SureSubmitDialog.MySWOnclickListener submitListener = new ShipDialogClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initHeaderViews, whose initViews looks views up by id.
		setContentView(R.layout.nx_dusw_layout);
		
		initHeaderViews();
	}
	
	/**
	 * A non-null "address" extra replaces the current address and refreshes the labels. Without it
	 * (back from adding an address) the express addresses are loaded again. getIntent() keeps the
	 * original award.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(ObjTool.isNotNull(intent.getSerializableExtra("address"))){
			address = (UserAddress) intent.getSerializableExtra("address");
			showAddress();
		}else if ("快递发货".equals(award.fa_way)) {
			loadAddress();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}

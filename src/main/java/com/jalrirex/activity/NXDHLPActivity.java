/*
 * Lets the user exchange gold coins for the commodity passed in the "commodity" intent extra.
 * onCreate calls initHeaderViews, which finishes at once if the extra is missing. Otherwise it
 * runs initViews before initData, because initData fills the views that initViews looks up. The
 * delivery way chooses the contact block: express delivery shows the recipient address and loads
 * it, and any other way shows an editable phone field prefilled from the session user. The count
 * buttons keep the total equal to unit gold times count, and submit opens a confirmation dialog;
 * new intents from the address screens refresh the shown address.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.Commodity;
import com.jalrirex.model.UserAddress;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AuthSubmitTask;
import com.jalrirex.view.dialog.SureSubmitDialog;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 兑换礼品
 * 
 */
public class NXDHLPActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView titleView = null;
	private TextView priceView = null;
	private Button minusButton = null;
	private Button addButton = null;
	EditText countEdit = null;
	TextView totalView = null;
	private TextView wayView = null;
	private TextView timeView = null;
	private Button submitButton = null;
	/**
	 * Non-private fields such as this one can be reached by the same-package listener and callback
	 * classes that receive this activity.
	 */
	Commodity commodity = null;
	SureSubmitDialog orderDialog = null;
	
	private LinearLayout realNameLayout = null;
	private LinearLayout phoneLayout = null;
	
	TextView noAddressView = null;
	LinearLayout hasAddressLayout = null;
	private TextView userNameView = null;
	TextView userPhoneView = null;
	private TextView userAddressView = null;
	
	List<UserAddress> addresses = new ArrayList<UserAddress>();
	/**
	 * onNewIntent replaces this when an address screen returns one, and showAddress copies its
	 * address, phone and name into the labels.
	 */
	UserAddress address = new UserAddress();
	EditText phoneEdit = null;
	
	private OnClickInfo clickInfo = new OnClickInfo();

	private void initHeaderViews() {
		label = getResources().getString(R.string.NXDHLPActivity);

		commodity = (Commodity) getIntent().getSerializableExtra("commodity");
		// A missing extra ends the screen before any view is touched, so every later method can
		// read commodity without a null check.
		if (commodity == null) {
			finish();
			return;
		}

		// context is assigned here because onClick later passes it to TranTool and
		// SureSubmitDialog.
		context = this;
		label = getResources().getString(R.string.NXDHLPActivity);
		initViews();
		initData();
	}
	
	/**
	 * Fetches the user's saved address under the current op auth. AddressLoadCallback handles the
	 * result. Only the express-delivery branch of initData calls this.
	 */
	private void loadAddress(){
		AuthSubmitTask getTask = new AuthSubmitTask(new AddressLoadCallback(this));

		getTask.execute(UserSession.getOpAuth());

	}
	
	/**
	 * The express confirmation text is built from these labels, not from the address object, so
	 * what is shown here is what gets confirmed.
	 */
	final void showAddress(){
		userAddressView.setText(NXDHLPActivity.this.address.address);
		userPhoneView.setText(NXDHLPActivity.this.address.phone);
		userNameView.setText(NXDHLPActivity.this.address.name);
	}

	@Override
	public void initViews() {
		super.initViews();
		titleView = (TextView) findViewById(R.id.textView_title_name);
		priceView = (TextView) findViewById(R.id.textview_unit_price);
		minusButton = (Button) findViewById(R.id.button_minus);
		addButton = (Button) findViewById(R.id.button_add);
		countEdit = (EditText) findViewById(R.id.editor_count);
		totalView = (TextView) findViewById(R.id.textView_total_price);
		wayView = (TextView) findViewById(R.id.get_way);
		timeView = (TextView) findViewById(R.id.last_time);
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
		// The watcher gets every change to the count text, including the ones onClick makes with
		// setText.
		countEdit.addTextChangedListener(new GiftCountWatcher(this));
		
		submitButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		minusButton.setOnClickListener(this);
		noAddressView.setOnClickListener(this);
		hasAddressLayout.setOnClickListener(this);
		
		wayView.setText("领取方式："+commodity.fa_way);
		titleView.setText(commodity.fa_title);
		priceView.setText(commodity.fa_gold + "金币");
		// The starting total is one unit's price, which is the total for a count of one.
		totalView.setText(""+commodity.fa_gold);
		// Only the exact string 快递发货 (express delivery) selects the address branch; any other
		// value, null included, falls to the phone branch.
		if ("快递发货".equals(commodity.fa_way)) {
			realNameLayout.setVisibility(View.VISIBLE);
			phoneLayout.setVisibility(View.GONE);
			loadAddress();
		} else {
			realNameLayout.setVisibility(View.GONE);
			phoneLayout.setVisibility(View.VISIBLE);
			phoneEdit.setText(UserSession.currentUser.mobile);
		}
		timeView.setText("兑换有效期至： " + commodity.fa_end_time);
	}

	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.button_minus:			
			// Example: text "3" with fa_gold 50 becomes "2" and a total of 100; at "0" nothing
			// changes, so this button never takes the count below zero.
			int count = StringTool.strIntoInt(""+countEdit.getText());
			
			if(count>0){
				countEdit.setText(""+(--count));
				// The product is a long multiplication, so a large gold price times a count does
				// not wrap at int range.
				totalView.setText(""+(commodity.fa_gold.longValue()*count));
			}
			break;
		case R.id.button_add:
			// There is no upper bound: with fa_gold 50, "2" becomes "3" and the total becomes 150.
			count = StringTool.strIntoInt(""+countEdit.getText()) + 1;
			countEdit.setText(""+count);
			totalView.setText(""+(commodity.fa_gold.longValue()*count));
			break;
		case R.id.no_address:
			Bundle bundle = new Bundle();
			// The bundle marks this screen as the caller; the address that comes back is handled
			// in onNewIntent.
			bundle.putString("formeActivity", "NXDHLPActivity");
			TranTool.toActClearTop(context,
					AddAddressActivity.class, bundle);
			break;
		case R.id.has_address:
			Bundle bundle2 = new Bundle();
			bundle2.putString("formeActivity", "NXDHLPActivity");
			TranTool.toActClearTop(context,
					AddressListActivity.class, bundle2);
			break;
		case R.id.submit:
			StringBuilder builder = new StringBuilder();
			// Both branches recompute the total from the current count text, so a count typed by
			// hand is also reflected; only the contact lines differ.
			if ("快递发货".equals(commodity.fa_way)) {
				builder.append(commodity.fa_title).append("\n")
						.append("单价：").append(commodity.fa_gold).append("金币").append("\n")
						.append("数量：").append(countEdit.getText()).append("\n")
						.append("总价：")
						.append(commodity.fa_gold.longValue()*StringTool.strIntoInt(""+countEdit.getText())).append("金币").append("\n")
						.append("收件人姓名：").append(""+userNameView.getText()).append("\n")
						.append("手机号码：").append(""+userPhoneView.getText()).append("\n")
						.append("收货地址：").append(""+userAddressView.getText());
			} else {
				builder.append(commodity.fa_title).append("\n")
				.append("单价：").append(commodity.fa_gold).append("金币").append("\n")
				.append("数量：").append(countEdit.getText()).append("\n")
				.append("总价：")
				.append(commodity.fa_gold.longValue()*StringTool.strIntoInt(""+countEdit.getText())).append("金币").append("\n")
				.append("手机号码：").append(""+phoneEdit.getText());
			}
			// Nothing is sent from here: the dialog gets the summary text, and what happens on
			// confirm is left to submitListener.
			orderDialog = new SureSubmitDialog(context, R.style.MyDialog,
					submitListener, "确认订单", builder.toString(),3);
			orderDialog.SetListener(submitListener);
			orderDialog.show();
			
			break;
		}
	}
	
	/**
	 * This is created together with the activity object, before onCreate has looked up any views.
	 */
	SureSubmitDialog.MySWOnclickListener submitListener = new ExchangeDialogClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initHeaderViews, whose initViews looks views up by id.
		setContentView(R.layout.nx_dhlp_layout);

		initHeaderViews();
	}
	
	/**
	 * The address is replaced when the new intent carries a non-null "address" extra. Without it
	 * (back from adding an address) the express addresses are loaded again. getIntent() still
	 * returns the original intent, so the commodity is kept.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(ObjTool.isNotNull(intent.getSerializableExtra("address"))){
			address = (UserAddress) intent.getSerializableExtra("address");
			showAddress();
		}else if ("快递发货".equals(commodity.fa_way)) {
			loadAddress();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}

/*
 * Collects a new delivery address. Name, phone, detail address and postcode come from edit fields,
 * while province, city and area arrive through onNewIntent from the region picker. submitAddress
 * refuses to send until a province is set, then posts the trimmed fields with the session auth
 * through SaveAddressTask and lets AddAddressCallback handle the result. returnToOrder brings the
 * exchange page named in the launching intent back to the top, and leaving the page always goes
 * through a two-button popup first.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.SaveAddressTask;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * 新增收货地址：收件人、手机号、所在地区（ActCityOne选择后经onNewIntent带回）、详细地址和邮编
 */
public class AddAddressActivity extends BaseActivity {

	private EditText nameEdit = null;
	private EditText phoneEdit = null;
	private EditText addressEdit = null;
	private EditText postCodeEdit = null;
	private TextView areaText = null;
	/** 打开本页的兑换页 */
	String fromActivity = null;
	/**
	 * These start as empty strings rather than null, so an unpicked region reaches the province
	 * check in submitAddress as an empty string.
	 */
	String province = "";
	String city = "";
	String area = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_add_address);
		context = this;
		label = getResources().getString(R.string.AddAddressActivity);
		// The extra key is spelled formeActivity. returnToOrder compares this value with two page
		// names and does nothing for any other value, including null.
		fromActivity = getIntent().getStringExtra("formeActivity");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		nameEdit = (EditText) findViewById(R.id.recipient_name);
		phoneEdit = (EditText) findViewById(R.id.recipient_phone);
		addressEdit = (EditText) findViewById(R.id.recipient_address);
		postCodeEdit = (EditText) findViewById(R.id.recipient_post_code);
		areaText = (TextView) findViewById(R.id.recipient_area);
		AddressClickListener listener = new AddressClickListener(this);
		areaText.setOnClickListener(listener);
		findViewById(R.id.submit_tv).setOnClickListener(listener);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.INVISIBLE);
		headerHolder.headTitleTv.setText("新增收货地址");
	}

	/** 提交地址，结果交给AddAddressCallback */
	void submitAddress() {
		if (!ObjTool.isNotNull(province)) {
			AppTool.tsMsg(context, "请选择所在地区");
			return;
		}
		showProgress("正在保存...");
		// The argument order is auth, detail address, phone, name, postcode, then province, city
		// and area. The text fields are sent trimmed and are not otherwise checked here.
		new SaveAddressTask(new AddAddressCallback(this)).execute(UserSession.getOpAuth(),
				addressEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(),
				nameEdit.getText().toString().trim(), postCodeEdit.getText().toString().trim(),
				province, city, area);
	}

	/** 保存成功后回到打开本页的兑换页，由它重新取地址 */
	final void returnToOrder() {
		if ("NXDHLPActivity".equals(fromActivity)) {
			TranTool.toActClearTop(context, NXDHLPActivity.class);
		} else if ("NXDHSWActivity".equals(fromActivity)) {
			TranTool.toActClearTop(context, NXDHSWActivity.class);
		}
	}

	/** 地区选择页带回省、市、区 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// An intent without a province, such as one that only brings this page back to the front,
		// leaves the chosen region untouched.
		if (ObjTool.isNotNull(intent.getStringExtra("province"))) {
			province = intent.getStringExtra("province");
			city = intent.getStringExtra("city");
			area = intent.getStringExtra("area");
			areaText.setText(province + " " + city + " " + area);
		}
	}

	/** 返回时先问是否放弃填写 */
	@Override
	protected void finishActivity() {
		// Replaces the base finishing step with a confirmation; AddAddressPopupListener decides
		// whether the page actually closes.
		new PopupWindowTwoButton(this, Html.fromHtml("提示"), Html.fromHtml("放弃填写收货地址？"),
				"离开", "继续填写", new AddAddressPopupListener(this))
				.showAtLocation((View) findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
	}
}

/*
 * Shows the exchange-success screen. initHeaderViews reads the commodity name, count, price, id,
 * image URL and address from the Intent, then binds views and fills them. When an address is
 * present it is shown; otherwise the address row is hidden. The header's right button becomes a
 * share button. The two body buttons open the award list or the exchange page through
 * TranTool.toActClearTop and record a btn_click event under the page label.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.OnClickInfo;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * 兑换成功页面
 */
public class NXDHCGActivity extends BaseActivity implements View.OnClickListener {

	private TextView nameTv = null;
	private TextView countTv = null;
	private TextView spentTv = null;
	private Button giftBtn = null;//我的奖品
	private Button exchangeBtn = null;//继续兑换
	String commodityName = "";//商品名称
	private String commodityNum = "";//消费数量
	private String commodityPrice = "";//总共花费的橙豆
	String commodityId = "";//商品id
	String imageUrl = "";
	private String address = "";//领取地址
	private TextView addressTv = null;//领取地址TextView
	private LinearLayout addressLayout = null;//领取地址布局

	/**
	 * A single instance is reused, and its label is overwritten before each event is sent.
	 */
	OnClickInfo clickInfo = new OnClickInfo();

	private void initHeaderViews() {
		// The extras must be read before initData, which displays them; any missing extra becomes
		// null.
		commodityName = getIntent().getStringExtra("name");
		commodityNum = getIntent().getStringExtra("num");
		commodityPrice = getIntent().getStringExtra("price");
		commodityId = getIntent().getStringExtra("id");
		imageUrl = getIntent().getStringExtra("imageUrl");
		address = getIntent().getStringExtra("address");
		this.context = this;
		// onClick sends this label with every event, so it has to be set before any click can
		// occur.
		label = this.getResources().getString(R.string.NXDHCGActivity);//统计使用
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		nameTv = (TextView) findViewById(R.id.textview_commodity_name);
		countTv = (TextView) findViewById(R.id.textview_commodity_count);
		spentTv = (TextView) findViewById(R.id.textview_spent);
		giftBtn = (Button) findViewById(R.id.my_gift);
		exchangeBtn = (Button) findViewById(R.id.go_on_exchange);
		addressTv = (TextView) findViewById(R.id.textview_address);
		addressLayout = (LinearLayout) findViewById(R.id.linearLayout_address);

		giftBtn.setOnClickListener(this);
		exchangeBtn.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("兑换成功");
		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		headerHolder.headRightTv.setText("分享");
		headerHolder.headLeftTv.setOnClickListener(new GoldMallClickListener(this));
		headerHolder.headRightTv.setOnClickListener(new ExchangeSaveClickListener(this));

		nameTv.setText(commodityName);
		countTv.setText(commodityNum);
		spentTv.setText(commodityPrice);
		// A missing address hides the whole row instead of showing an empty value.
		if(ObjTool.isNotNull(address)){
			addressTv.setText(address);
		}else{
			addressLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_dhcg_layout);
		initHeaderViews();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.my_gift://我的奖品
				TranTool.toActClearTop(context, NXUserAwardActivity.class);
				clickInfo.setLabel("我的奖品");
				// clickInfo is serialized to JSON with fastjson right after its label is set, so
				// each event carries the label of the button just pressed.
				EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(clickInfo));
				break;
			case R.id.go_on_exchange://继续兑换吧
				TranTool.toActClearTop(context, NXCZGActivity.class);
				clickInfo.setLabel("金币商城");
				EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(clickInfo));
				break;
			default:
				break;
		}

	}

}

/*
 * Confirms a completed prize exchange and offers ways to move on. onCreate sets the layout and
 * calls initFromIntent, which reads the prize name, source, phone number, address, id and image
 * URL extras before running initViews and initData. initData fills the labels and hides the
 * address row when no address was given. It then posts delayedTask to resultHandler with a 500 ms
 * delay. The two buttons lead to the coin mall or to the user's awards, each clearing the
 * activities above the target.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.config.MessageHandlerBase;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * 兑换成功
 */
public class NXLQCGActivity extends BaseActivity implements View.OnClickListener{

	/** 奖品名称 */
	private TextView nameText = null;
	/**
	 * Shows the value read from the "sorce" extra.
	 */
	private TextView sourceText = null;
	/** 电话 */
	private TextView phoneText = null;
	/** 地址 */
	private TextView addressText = null;
	/** 我的礼物 */
	private Button giftButton = null;
	/** 继续兑换 */
	private Button goOnButton = null;
	/** 地址 */
	private LinearLayout addressLayout = null;
	
	String commodityName = "";
	private String source = "";
	/** 手机号 */
	private String phoneNum = "";
	/** 地址 */
	private String address = "";
	/** 商品id*/
	String commodityId = "";
	/** 图片链接 */
	String imageUrl = "";
	/**
	 * 点击信息
	 */
	OnClickInfo clickInfo = new OnClickInfo();
	
	private void initFromIntent() {
		context = this;
		commodityName = getIntent().getStringExtra("name");
		// The key is spelled "sorce", so callers must send the value under that exact key.
		source = getIntent().getStringExtra("sorce");
		phoneNum = getIntent().getStringExtra("phoneNum");
		address = getIntent().getStringExtra("address");
		commodityId = getIntent().getStringExtra("id");
		imageUrl    = getIntent().getStringExtra("imageUrl");

		context = this;
		label = context.getResources().getString(R.string.NXLQCGActivity);
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		
		super.initViews();
		
		nameText = (TextView)findViewById(R.id.textview_commodity_name);
		sourceText = (TextView)findViewById(R.id.textview_commodity_sorce);
		phoneText = (TextView)findViewById(R.id.textview_phone_num);
		giftButton = (Button)findViewById(R.id.my_gift);
		goOnButton = (Button)findViewById(R.id.go_on_exchange);
		addressText = (TextView)findViewById(R.id.textview_address);
		addressLayout = (LinearLayout)findViewById(R.id.linearLayout_address);
		
		giftButton.setOnClickListener(this);
		goOnButton.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.VISIBLE);

		headerHolder.headTitleTv.setText("兑换成功");

		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		headerHolder.headRightTv.setText("分享");
		headerHolder.headLeftTv.setOnClickListener(new ToCoinMallClickListener(this));
		headerHolder.headRightTv.setOnClickListener(new ConfirmClickListener(this));

		nameText.setText(commodityName);
		sourceText.setText(source);
		phoneText.setText(phoneNum);
		//判断是否有地址
		if(ObjTool.isNotNull(address))
			addressText.setText(address);
		else
			addressLayout.setVisibility(View.GONE);
		resultHandler.postDelayed(delayedTask, 500L);
	}
	
	/**
	 * Both fields are built when the activity object is constructed, before onCreate. That is why
	 * initData can post delayedTask even though these fields are declared after it.
	 */
	private MessageHandlerBase resultHandler = new ActivityMessageHandler(this,this);
	private Runnable delayedTask = new RefreshRunnable(this);

	/**
	 * Shows a two-button share prompt centred over scrollView1. The cast needs context to be an
	 * Activity, which initFromIntent guarantees by setting it to this.
	 */
	protected void initHeaderViews() {
		new PopupWindowTwoButton((Activity) context,
				Html.fromHtml("分享"),
				Html.fromHtml("这么给力 赶紧告诉小伙伴们"),
				"立即分享", "取消",
				new ConfirmPopupListener2(this))
				.showAtLocation((View) findViewById(R.id.scrollView1), Gravity.CENTER, 0, 0);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_on_exchange:
			// Returns to the coin mall with clear-top navigation and logs a btn_click event under
			// this screen's label.
			TranTool.toActClearTop(context,NXCZGActivity.class);
			/** 信息传入 */
			clickInfo.setLabel("金币商城");
			EventTracker.getInstance().onEvent(context,label,"btn_click",JSONArray.toJSONString(clickInfo));			
			break;
			
		case R.id.my_gift:
			// Opens the awards list, also clearing the activities above it.
			TranTool.toActClearTop(context,NXUserAwardActivity.class);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_lhcg_layout);
		initFromIntent();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}

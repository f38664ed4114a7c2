/*
 * Shows one prize (commodity) that can be exchanged for gold coins. onCreate sets the layout and
 * calls initHeaderViews, which reads the commodityId extra and then runs initViews and initData.
 * initData ends with loadCommodity, which shows the loading indicator and starts a CommodityTask
 * with the user's auth, the id and "1", reporting to a CommodityCallBack. showCommodity fills
 * every view from the commodity field, or closes the screen when that field is null. Tapping the
 * map row hands the commodity's lbs data to NXLocationOverlayActivity.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.jalrirex.model.Commodity;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.CommodityTask;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.TranTool;

/**
 * 奖品详情
 */
public class NXLPXQActivity extends BaseActivity implements View.OnClickListener{

	/** 奖品标题图片 */
	private ImageView titleImage = null;
	/** 兑奖所需金币数 */
	private TextView costText = null;
	/** 立即兑换 */
	private TextView exchangeButton = null;
	/** 奖品名称 */
	private TextView nameText = null;
	/** 详细描述 */
	private TextView detailText = null;
	/** 兑换人数 */
	private TextView exchangeNumText = null;
	/**
	 * Shows the commodity's fa_way_text.
	 */
	private TextView collectText = null;
	/** 兑换结束时间 */
	private TextView lastTimeText = null;
	/** 兑换说明 */
	private TextView descriptionText = null;
	/** 商家信息 */
	private TextView businessText = null;
	/** 显示listView */
	private PullToRefreshListView listView = null;
	/**
	 *当前奖品ID
	 */
	private String commodityId =null;
	/**
	 *当前奖品
	 */
	Commodity commodity =null;
	
	/**
	 * Shown only when the prize is exchangeable and not hidden, as decided in showCommodity.
	 */
	private RelativeLayout orangeLayout = null;
	private LinearLayout orangeLinearLayout =null;
	
	/** 下架线性布局 */
	private LinearLayout offShelfLayout = null;
	/** 地图（商家位置） */
	private LinearLayout mapLayout = null;
	
	private void initHeaderViews() {
		commodityId = getIntent().getStringExtra("commodityId");
		if(commodityId==null){
			this.finish();
		}
		
		context = this;
		label = getResources().getString(R.string.NXLPXQActivity);
		initViews();
		initData();
	}
	private void loadCommodity(){
		showLoading();
		
		new CommodityTask(new CommodityCallBack(this)).
				execute(UserSession.getOpAuth(),commodityId,"1");		
		
	}
	
	/**
	 * Expects the views bound in initViews to exist before it runs.
	 */
	final void showCommodity(){
		if(ObjTool.isNotNull(commodity)){
			//设置兑奖图片
			if(commodity.getFapics()!=null && commodity.getFapics().length>0)
			CustomApplication.instance.getImageLoader().
			displayImage(commodity.getFapics()[0], titleImage,
					CustomApplication.hdpDisplayOptions,CustomApplication.appState);
			
			
			// Three cases come from two flags. If fa_exchange is not "1", both the off-shelf
			// layout and the orange exchange area are hidden. If fa_exchange is "1" and fa_hide is
			// not "1", the exchange area is shown. If both are "1", only the off-shelf layout is
			// shown.
			if(!"1".equals(commodity.fa_exchange)){
			
				offShelfLayout.setVisibility(View.GONE);
				orangeLayout.setVisibility(View.GONE);
				
			}else if(!"1".equals(commodity.fa_hide)){
				
				offShelfLayout.setVisibility(View.GONE);
				orangeLayout.setVisibility(View.VISIBLE);
				
			}else {
				offShelfLayout.setVisibility(View.VISIBLE);
				orangeLayout.setVisibility(View.GONE);
			}
			
			// Without lbs data the map row and its divider line are hidden, so the map tap handled
			// in onClick is not offered.
			if(!ObjTool.isNotNull(commodity.lbs)){
				mapLayout.setVisibility(View.GONE);
				this.findViewById(R.id.map_line).setVisibility(View.GONE);
			}
			costText.setText(""+commodity.fa_gold);
			detailText.setText(""+commodity.fa_gold);			
			// The exchange count is the total minus the stock: fa_number 100 and fa_store 40 show
			// "60人兑换".
			exchangeNumText.setText(commodity.fa_number.longValue() - commodity.fa_store.longValue() +"人兑换");
			
			lastTimeText.setText("兑换截至时间："+commodity.fa_end_time);
			nameText.setText(commodity.fa_title);
			detailText.setText(commodity.fa_info);
			collectText.setText(commodity.fa_way_text);
			descriptionText.setText(commodity.fa_exchange_text);
			businessText.setText(commodity.fa_store_text);
			
		}else{		
			// A null commodity shows a message and closes the screen.
			AppTool.tlMsg(context, "没有该商品相关数据");
			this.finish();
		}
		
	}
	
	@Override
	public void initViews() {
		super.initViews();
		
		titleImage = (ImageView)findViewById(R.id.title_image);
		costText = (TextView)findViewById(R.id.cost);
		exchangeButton = (TextView)findViewById(R.id.now_exchange);
		nameText = (TextView)findViewById(R.id.commodity_name);
		orangeLayout = ((RelativeLayout)findViewById(R.id.relat_orange));
		orangeLinearLayout = ((LinearLayout)findViewById(R.id.linearLayout_orange));
		offShelfLayout = (LinearLayout)findViewById(R.id.xiajia);
		detailText = (TextView)findViewById(R.id.commodity_detail);
		exchangeNumText = (TextView)findViewById(R.id.exchange_num);
		collectText = (TextView)findViewById(R.id.collect_details);
		descriptionText = (TextView)findViewById(R.id.exchange_description);
		businessText = (TextView)findViewById(R.id.business_info);
		lastTimeText = (TextView)findViewById(R.id.last_time);
		mapLayout = (LinearLayout)findViewById(R.id.linearLayout_map); 
		mapLayout.setOnClickListener(this);
		// The title image spans the screen width less 30 and keeps a 600:260 ratio using integer
		// division. A 720-wide screen gives 690 by 299.
		int width = PhoneUtil.getDMWidth(context) - 30;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 260/600);
		titleImage.setLayoutParams(params);
		exchangeButton.setOnClickListener(new ExchangeClickListener(this));

	}
	
	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.VISIBLE);

		headerHolder.headTitleTv.setText("奖品详情");

		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		headerHolder.headRightTv.setText("分享");
		headerHolder.headRightTv.setOnClickListener(new ShareClickListener(this));
		// The share button gets its background, text and listener but ends up hidden.
		headerHolder.headRightTv.setVisibility(View.GONE);
		loadCommodity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linearLayout_map:
			// 商家位置：把兑换地点交给地图页
			if(ObjTool.isNotNull(commodity)){
				Bundle bundle = new Bundle();
				bundle.putSerializable("lbs", commodity.lbs);
				TranTool.toAct(context, NXLocationOverlayActivity.class, bundle);
			}
			break;
		default:
			break;
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_lpxq_layout);
		initHeaderViews();
		// The share SDK is initialised after the views are bound and the load request has started.
		ShareSDK.initSDK(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	

}

/*
 * Shows a playbill schedule. initData reads the title, playbill id, cat and con ids and replay
 * URLs from the Intent. If a playbill id is present, it shows a loader and starts PlaybillTask,
 * whose result comes back through netCallBack. showPlayBills fills the day menu, selects today and
 * renders that day. Picking another day re-renders through onItemSelected. selectedIndex is the
 * shared index into playBills that both paths use, and refreshFlags tags each item against server
 * time and stored reservations before it reaches the adapter.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalrirex.adapter.PlayBillAdapter;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.cache.YuePrefs;
import com.jalrirex.model.PlayBillItemStruct;
import com.jalrirex.model.PlayBillStruct;
import com.jalrirex.model.YueStruct;
import com.jalrirex.task.PlaybillTask;
import com.jalrirex.view.VetItemMenu;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.Calendar;

public class LivePlayBillListActivity extends BaseActivity implements VetItemMenu.OnItemSelectedListener{
	ListView listView;
	PlayBillAdapter adapter;
	VetItemMenu channelMenu;

	ArrayList<PlayBillStruct> playBills=null;
	ArrayList<PlayBillItemStruct> billItems;
	
	int selectedIndex=0;
	/**
	 * Each of these is overwritten in initData by getStringExtra, which yields null when the
	 * Intent lacks that extra, so the empty-string defaults do not survive.
	 */
	String title="",playBillId="",catId="",conId="", androidReplayUrl ="",iosReplayUrl;//回播地址的
	LinearLayout replayLayout = null;
	
	View.OnClickListener backListener=new BackClickListener(this);
	NetCallBack netCallBack=new PlayBillCallBack(this);
	
	private void init(){
		context=this;
		initViews();
		initData();

	}
	
	@Override
	protected void initViews() {
		super.initViews();
		listView=(ListView) findViewById(R.id.bill_list_lv);
		channelMenu=(VetItemMenu) this.findViewById(R.id.menu_channel);
		// The dimensions come back as floats in pixels and are cast to int, truncating any
		// fraction.
		channelMenu.initSet((int)getResources().getDimension(R.dimen.week_item_width),(int)getResources().getDimension(R.dimen.week_item_height));
		headerHolder.headRightTv.setVisibility(View.GONE);
		replayLayout = (LinearLayout) findViewById(R.id.huifang_linearLayout);
	}
	
	@Override
	protected void initData() {
		super.initData();
		title=getIntent().getStringExtra("title");
		playBillId=getIntent().getStringExtra("playBillID");
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		androidReplayUrl = getIntent().getStringExtra("android_url_hf");
		iosReplayUrl = getIntent().getStringExtra("ios_url_hf");
		// String concatenation turns a missing title into the text "null" after the prefix.
		label="回放_"+title;
		
		if(ObjTool.isNotNull(title)) headerHolder.headTitleTv.setText(title);
		headerHolder.headLeftTv.setOnClickListener(backListener);
		// Without a playbill id no request is made, and the replay area shows a fixed background
		// instead of a list.
		if(ObjTool.isNotNull(playBillId)){
			initHeaderViews();
		}else{
			replayLayout.setBackgroundResource(R.drawable.wjmd);
		}
	}
	
	
	void initHeaderViews(){
		showLoading();
		new PlaybillTask(netCallBack).execute(playBillId);
	}
	
	void showPlayBills(){
		// Both the data and the menu must be present; otherwise only a toast is shown and no day
		// is selected.
		if(ObjTool.isNotNull(playBills)&&ObjTool.isNotNull(channelMenu)){
			channelMenu.setMenus(playBills);
			channelMenu.setOnItemSelectedListener(this);	
			// selectedIndex must be set before showBillList, because that method reads playBills
			// at this index.
			selectedIndex=getTodayIndex(playBills);//获取当前日期位置索引
			channelMenu.setCurrentPos(selectedIndex);
			showBillList();
		}else{
			AppTool.tsMsg(context, "无数据...");
		}
	}

	/**
	* 获取今天对应的索引
	*  @return  返回今天对应的索引，没有则返回0
	 */
	private int getTodayIndex(ArrayList<PlayBillStruct> playBills){
		// Stays 0 when no date matches or the check throws, so the first day is shown. For
		// example, with three days where the second is today, the loop returns 1.
		int c = 0;
		try {
			Calendar cal = Calendar.getInstance();
			for(int i = 0; i< playBills.size();i++) {
				if (StringTool.checkIsToday(cal, playBills.get(i).playdate))
					return i;
			}
		}catch (Exception e){
			logError(e,context);
			LogUtils.e(context.getClass().getName() + ":getNowDayIndex()" + e.getMessage());
		}
		return c;
	}

	void showBillList(){
		// The selected day's items are checked; if they are missing, only a toast appears, and
		// after onItemSelected the list stays empty.
		if(ObjTool.isNotNull(playBills.get(selectedIndex).billList)){
			// Flags are written into the same item objects, and the same list is returned.
			billItems=refreshFlags(playBills.get(selectedIndex).billList);
			adapter=new PlayBillAdapter(billItems, context);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PlayBillItemClickListener(this));
		}else{
			AppTool.tsMsg(context, "无节目单...");
		}
	}
	
	/**
	 * 刷新节目单状态，正在播放、可预约或可播放、判断是否可预约
	 */
	private ArrayList<PlayBillItemStruct> refreshFlags(ArrayList<PlayBillItemStruct> billItems) {
		// Server time, not the device clock, decides each item's state.
		long curServerTimeStamp=ServerTimeStore.getServerTime();
		ArrayList<YueStruct> yueList=YuePrefs.readYueList();
		
		for(int i=0;i<billItems.size();i++){
			PlayBillItemStruct item=billItems.get(i);
			// Both bounds are strict. With start 100 and end 200, a time of 150 gives flag 1, a
			// time of 100 falls through to the upcoming branch, and a time of 200 or later gives
			// 0.
			if(item.start_time<curServerTimeStamp&&curServerTimeStamp<item.end_time){//正在直播
				item.flag=1;
				continue;
			}
			
			if(item.end_time>curServerTimeStamp){//可预约或成功预约
				item.flag=3;
				for(int j=0;j<yueList.size();j++){
					YueStruct yue=yueList.get(j);
					// A stored reservation matches only when conId and catId are equal ignoring
					// case and the item's start_time equals the reservation timestamp exactly.
					if(conId.equalsIgnoreCase(yue.conID)&&catId.equalsIgnoreCase(yue.catID)&&item.start_time==yue.timeStamp){//已预约
						item.flag=2;
						break;
					}
				}
				continue;
			}
			
			// Reached only when end_time is at or before the current server time.
			item.flag=0;
			
		}
		return billItems;
	}
	
	
	void clearAdapter(){
		listView.setAdapter(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_playbill_list);
		
		init();
	}

	@Override
	public void onItemSelected(View view, PlayBillStruct item, int position) {
		selectedIndex=position;
		// The adapter is cleared first so that a day with no items does not keep showing the
		// previous day's list.
		clearAdapter();
		showBillList();
	}
	
	

}

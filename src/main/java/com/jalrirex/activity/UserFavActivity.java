/*
 * Lists the logged-in user's favourites and deletes one on request. onResume loads the list
 * through PageListTask only when the login check passes and favs is not yet filled;
 * UserFavLoadCallback handles the reply. showFavs then binds an adapter plus click and long-click
 * listeners. deleteFav sends the favBmID of the row at selectedPos through FavoriteListTask, and
 * UserFavDeleteCallback handles the reply.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.jalrirex.adapter.ContentAdapter2;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.FavoriteListTask;
import com.jalrirex.task.PageListTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;

/**
 * @ClassName UserFavActivity
 * @Description 我的收藏
 */
public class UserFavActivity extends BaseActivity {
	
	//布局
	ListView listView;
	ContentAdapter2 favAdapter;
	
	//变量
	ArrayList<ContentStruct> favs = null;// 收藏集合用于存储栏目对象内容
	/**
	 * Index of the row last confirmed for deletion. The delete reply removes whatever index this holds when
	 * it arrives.
	 */
	int selectedPos = 0;
	
	//网络回调接口
	View.OnClickListener backClickListener = new UserFavClickListener(this);
	
	
	NetCallBack deleteCallback = new UserFavDeleteCallback(this);
	
	
	NetCallBack listCallback = new UserFavLoadCallback(this);


	/**
	 * label comes from a string resource and is set before initViews and initData run.
	 */
	private void init() {
		context = this;
		label = this.getResources().getString(R.string.UserFavActivity);
		initViews();
		initData();
	}
	
	final void deleteFav(){
		showLoading();
		// favs must be non-null and selectedPos must be within its bounds, or get throws.
		new FavoriteListTask(this.deleteCallback).execute(UserSession.getOpAuth(), favs.get(selectedPos).favBmID);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		listView=(ListView)findViewById(R.id.con_listview);	
	}

	@Override
	protected void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("我的收藏");
		headerHolder.headLeftTv.setOnClickListener(backClickListener);
	}
	
	void loadFavs(){
		showLoading();
		// The request carries the session's op auth and a fixed "1"; listCallback receives the
		// reply.
		new PageListTask(listCallback).execute(UserSession.getOpAuth(),"1");
	}
	
	void showFavs(){
		
		if (ObjTool.isNotNull(favs)) {
			// Every call builds a new adapter and replaces the old one instead of updating it.
			favAdapter = new ContentAdapter2(favs, context);
			listView.setAdapter(favAdapter);
			
			listView.setOnItemClickListener(new UserFavItemClickListener(this));
			listView.setOnItemLongClickListener(new UserFavItemLongClickListener(this));
			
		} else {
			AppTool.tsMsg(context, "无数据...");
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_only_conlist);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Nothing loads when the login check fails. Once favs passes ObjTool.isNotNull, later
		// resumes skip the reload.
		if(AppNavigator.checkLogin(context) && !ObjTool.isNotNull(favs)){
			loadFavs();
		}
	}
}

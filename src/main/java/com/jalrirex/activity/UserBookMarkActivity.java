/*
 * Lists the logged-in user's bookmarks and deletes one on request. onResume loads the list through
 * UserListTask only when the login check passes and bookMarks is not yet filled;
 * UserBookMarkLoadCallback handles the reply. showBookMarks then binds an adapter plus click and
 * long-click listeners. deleteBookMark sends the favBmID of the row at selectedPos through
 * ContentActionTask, and UserBookMarkDeleteCallback handles the reply.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.jalrirex.adapter.ContentAdapter2;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ContentActionTask;
import com.jalrirex.task.UserListTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;

/**
 * @ClassName UserBookMarkActivity
 * @Description 我的书签
 */
public class UserBookMarkActivity extends BaseActivity {
	
	//布局
	ListView listView;
	ContentAdapter2 bookMarkAdapter;
	
	//变量
	ArrayList<ContentStruct> bookMarks = null;// 书签集合用于存储栏目对象内容
	/**
	 * Index of the row last confirmed for deletion. The delete reply removes whatever index this holds when
	 * it arrives.
	 */
	int selectedPos = 0;
	
	//网络回调接口
	View.OnClickListener backClickListener = new UserBookMarkClickListener(this);
	
	
	NetCallBack deleteCallback = new UserBookMarkDeleteCallback(this);
	
	
	NetCallBack listCallback = new UserBookMarkLoadCallback(this);


	/**
	 * label comes from a string resource and is set before initViews and initData run.
	 */
	private void init() {
		context = this;
		label = this.getResources().getString(R.string.UserBookMarkActivity);
		initViews();
		initData();
	}
	
	final void deleteBookMark(){
		showLoading();
		// bookMarks must be non-null and selectedPos must be within its bounds, or get throws.
		new ContentActionTask(this.deleteCallback).execute(UserSession.getOpAuth(), bookMarks.get(selectedPos).favBmID);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		listView=(ListView)findViewById(R.id.con_listview);	
	}

	@Override
	protected void initData() {
		super.initData();
		// The header shows "历史记录", while label comes from the string resource set in init.
		headerHolder.headTitleTv.setText("历史记录");
		headerHolder.headLeftTv.setOnClickListener(backClickListener);
	}
	
	void loadBookMarks(){
		showLoading();
		// The request carries the session's op auth and a fixed "1"; listCallback receives the
		// reply.
		new UserListTask(listCallback).execute(UserSession.getOpAuth(),"1");
	}
	
	void showBookMarks(){
		
		if (ObjTool.isNotNull(bookMarks)) {
			LogUtils.e("booklist===" + bookMarks);
			// Every call builds a new adapter and replaces the old one instead of updating it.
			bookMarkAdapter = new ContentAdapter2(bookMarks, context);
			listView.setAdapter(bookMarkAdapter);
			
			listView.setOnItemClickListener(new UserBookMarkItemClickListener(this));
			listView.setOnItemLongClickListener(new UserBookMarkItemLongClickListener(this));
			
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
		// Nothing loads when the login check fails. Once bookMarks passes ObjTool.isNotNull, later
		// resumes skip the reload.
		if(AppNavigator.checkLogin(context) && !ObjTool.isNotNull(bookMarks)){
			loadBookMarks();
		}
	}
}

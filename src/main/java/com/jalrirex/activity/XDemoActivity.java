/*
 * Requests an announcement list and shows it in a popup. onCreate sets the layout and runs
 * initActivity, which sets context and label, then calls initViews and initData. initData starts
 * RecommendListTask, whose AnnouncementCallback holds this activity and can pass the results to
 * showAnnouncement. The popup is centered over R.id.main.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.RecommendListTask;
import com.jalrirex.view.popupwindow.PopupWindowAnnouncemnet;
import com.lorlefen.app.R;

import java.util.ArrayList;

public class XDemoActivity extends BaseActivity {

	PopupWindowAnnouncemnet announcementPopup = null;

	/** 显示公告列表 */
	void showAnnouncement(ArrayList<ContentStruct> arrCon) {
		// context is cast to Activity, so it must already be set, as initActivity does. Each call
		// creates a new popup and replaces the field.
		announcementPopup = new PopupWindowAnnouncemnet(
				(Activity) context, arrCon);
		// Touches outside the popup do not dismiss it.
		announcementPopup.setOutsideTouchable(false);
		announcementPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		announcementPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		announcementPopup.showAtLocation((View) findViewById(R.id.main),
				Gravity.CENTER, 0, 0);
	}

	private void initActivity() {
		context = this;
		label = getResources().getString(R.string.CatDetActivity);
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
	}

	@Override
	public void initData() {
		super.initData();
		// 请求公告信息
		initHeaderViews();
	}

	public void initHeaderViews() {
		/** 请求更新公告信息 */
		RecommendListTask task = new RecommendListTask(new AnnouncementCallback(this));
		task.execute("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_demo);
		initActivity();
	}
}

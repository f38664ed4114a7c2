/*
 * Shows the size of an external-storage folder in megabytes and deletes that folder's contents
 * when the clear-cache row is tapped. onCreate sets the layout, then initHeaderViews runs
 * initViews before initData, because initData writes into the size label and registers the click
 * listener on views that initViews looks up. onClick reuses the cacheDir and sizeFormat that
 * initData sets up.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.io.File;
import java.text.DecimalFormat;

/**
 * @ClassName SettingActivity
 * @Description 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener{
	
	//布局
	private LinearLayout clearCacheLayout=null;
	private TextView sizeText=null;
	
	//变量
	private File cacheDir=null;
	private DecimalFormat sizeFormat=null;
	
	private void initHeaderViews(){
		context = this;
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		clearCacheLayout=(LinearLayout)findViewById(R.id.clearCache);
		sizeText=(TextView)findViewById(R.id.size);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("设置");
		
		// The File object is built from the external storage root plus a fixed folder name,
		// whether or not that folder exists on disk.
		cacheDir=new File(Environment.getExternalStorageDirectory()+File.separator+"cdtv_mobile");
		
		if(ObjTool.isNotNull(cacheDir)){
			sizeFormat = new DecimalFormat("#0.##");
			// 字节换算为MB
			float cacheSize=FileTool.getFolderSize(cacheDir)/(float)(1024*1024);
			sizeText.setText(sizeFormat.format(cacheSize) + "MB");
		}
		
		clearCacheLayout.setOnClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting);
		initHeaderViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clearCache:
			if(ObjTool.isNotNull(cacheDir)){
				AppTool.tlMsg(context, "开始清理");
				FileTool.delSDFileRecursion(cacheDir);
				AppTool.tlMsg(context, "清理成功");
				
				// The size is measured again after deletion so the label shows what is left.
				// sizeFormat was created in initData under the same cacheDir check.
				float cacheSize=FileTool.getFolderSize(cacheDir)/(float)(1024*1024);
				sizeText.setText(sizeFormat.format(cacheSize) + "MB");
			}
			break;

		default:
			break;
		}
		
	}
	
}

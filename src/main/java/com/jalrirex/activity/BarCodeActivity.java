/*
 * Opens the barcode scanner as soon as the screen starts and shows the text it returns. If the
 * text contains a URL, a go button appears, and a warning shows unless the URL's host contains
 * example; backing out of the scanner closes this screen too.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.zxing.activity.CaptureActivity;

@SuppressWarnings("deprecation")
public class BarCodeActivity extends BaseActivity{
	
	private TextView scanResultTv;
	private TextView warnTv;
	private TextView goTv;
	String scannedUrl=null;
	boolean hasUrl=false;
	View.OnClickListener clickListener=new BarCodeClickListener(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_barcode);
		initHeaderViews();
	}
	
	void initHeaderViews(){
		context=this;
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		scanResultTv=(TextView) this.findViewById(R.id.tv_scan_result);
		warnTv=(TextView) this.findViewById(R.id.warn_tv);
		goTv=(TextView) this.findViewById(R.id.go_tv);
	}
	
	@Override
	protected void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("扫描结果");
		headerHolder.headLeftTv.setOnClickListener(clickListener);
		goTv.setOnClickListener(clickListener);
		Intent myIntent = new Intent(this, CaptureActivity.class);
		// Request code 0; the scanner's answer arrives in onActivityResult.
		startActivityForResult(myIntent, 0);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as cancelling the scanner, finishes this screen,
		// so it never stays open empty.
		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			String result=bundle.getString("result");
			scanResultTv.setText(result);//显示扫描结果
			scannedUrl=StringTool.getUrl(result);
			if(ObjTool.isNotNull(scannedUrl)){
				goTv.setVisibility(View.VISIBLE);
				String host=StringTool.getDomainName(scannedUrl);
				// A URL whose host cannot be extracted gets the warning; the host is lowercased
				// first, so Example and EXAMPLE also match.
				if(!ObjTool.isNotNull(host)){
					warnTv.setVisibility(View.VISIBLE);
				}else if(host.toLowerCase().contains("example")){
					warnTv.setVisibility(View.GONE);
				}else{
					warnTv.setVisibility(View.VISIBLE);
				}
			}else{
				goTv.setVisibility(View.GONE);
			}
		} else {
			this.finish();
		}
		
	}

	
}

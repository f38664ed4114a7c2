/*
 * Shows one image-and-text article in a WebView. onCreate runs initViews first, which sets up the
 * WebView with JavaScript, a client and the "imagelistner" bridge. initData then reads catID and
 * title from the Intent and starts a CategoryTask, whose reply goes to TxtImgNewNetCallback.
 * showContent puts webInfo's title and HTML into the views; onResume calls it, and it does nothing
 * while webInfo is null.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.model.WebInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.CategoryTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

/**
 * @ClassName TxtImgNewActivity
 * @Description 新闻图文页面
 */
public class TxtImgNewActivity extends BaseActivity {
	
	
	//布局
	private TextView titleText;
	private WebView webView;
	
	//变量
	private String catId;// 栏目序号	
	private int webWidth = 480;
    private int webHeight = 360;
    private String title=null;//标题
    WebInfo webInfo;
    
	/*******************************网络回调接口************************************/
    
	NetCallBack callback = new TxtImgNewNetCallback(this);

	private WebViewClient webviewClient = new TxtImgNewWebViewClient(this);
	
	/**
	 * Records a "返回" click event under the page label, then finishes the activity.
	 */
	private View.OnClickListener onclicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			onClickInfo.setLabel("返回");
			EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(onClickInfo));
			finish();
		}
	};
	
	
	/**
	 * 初始化图文内容宽高信息
	 */
	void initWebSize() {
		// webWidth takes PhoneUtil.px2dip of the screen width and subtracts 20. webHeight is three
		// quarters of that, truncated, so a webWidth of 340 gives 255.
		webWidth = PhoneUtil.px2dip(context, PhoneUtil.getDMWidth(context)) - 20;
		
		webHeight = (int) (webWidth * .75);
	}
	
    
 // 注入这一段点击img事件JS代码，只可以实现图片查看数组的抓取，点击事件可以在JAVA对应方法中实现。
 	final void injectImageClickScript(){
 		// This needs JavaScript enabled, which initViews does. Clicks reach Java through the
 		// TxtImgNewJsBridge that initViews registers as imagelistner.
 		webView.loadUrl("javascript:(function(){" +
 				"var objs = document.getElementsByTagName(\"img\"); " +
 				"for(var i=0;i<objs.length;i++)  " +
 				"{"
 				+ "    objs[i].onclick=function()  " +
 				"    {  " +
 				"        window.imagelistner.openImage(this.src);  " +
 				"    }  " +
 				"}" +
 				"})()");
 	}
	
	void loadHtml(String html){
		// Wraps the fragment in a full HTML page with a viewport meta tag and styles that stretch
		// each image to the page width, centre it, and set the body font, colour and line height.
		html = "<HTML><HEAD><meta name=\"viewport\" " 
				+ "content=\"width=device-width, initial-scale=1\" />"
				+"<style> img{" 
				+ "width:100%;height:auto;" 
				+ "px;   display: block;" 
				+ "\tmargin:0 auto;}"
				+ "  body {background-color: #FFFFFF; " 
				+ "font-size: 18px; " 
				+ "color:#444444;   line-height:150%; letter-spacing:1px}" 
				+ "</style></head><body>" 
				+ html
				+ "</body></HTML>"; // 这里放需要显示的html数据

		// The page is loaded from the string with a null base URL and utf-8 encoding, and the view
		// then takes focus.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView.requestFocus();
	}
	
	 @Override
	 protected void initViews() {
			super.initViews();
			titleText=(TextView)findViewById(R.id.titTv);
			webView=(WebView)findViewById(R.id.wv);
			// JavaScript must be on for the injected image-click script and the bridge to run.
			webView.getSettings().setJavaScriptEnabled(true);// 设置使用够执行JS脚本  
			webView.getSettings().setDefaultTextEncodingName("UTF-8");  
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.setWebViewClient(webviewClient);
			// The bridge is exposed under the name "imagelistner", which is the name the injected
			// script calls.
			webView.addJavascriptInterface(new TxtImgNewJsBridge(this), "imagelistner");
		}

		@Override
		protected void initData() {
			super.initData();
			// catID must be read here, before loadData at the end of this method passes it to
			// CategoryTask.
			catId = getIntent().getStringExtra("catID");
			title = getIntent().getStringExtra("title");
			
			initWebSize();
			
			headerHolder.headLeftTv.setOnClickListener(onclicklistener);
			label = "图文新闻页";

			if (ObjTool.isNotNull(title)) {
				headerHolder.headTitleTv.setText(title);
			} else {
				headerHolder.headTitleTv.setText(""); 
			}
			
			loadData();
		}

    
    void initHeaderViews(){
    	
		context = this;
		initViews();
		initData();
    }

    void loadData(){
    	showLoading();//滚轮
		// The task runs asynchronously, and its result reaches TxtImgNewNetCallback rather than
		// this method.
		new CategoryTask(callback).execute(catId);
    }
    
    void showContent(){
    	if(webInfo != null){
    		titleText.setText(webInfo.getTitle());
    		loadHtml(webInfo.getContent());
    	}
    }
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img_new);

		initHeaderViews();
		ShareSDK.initSDK(this);
	}
	
	@Override
	protected void onResume() {
		// showContent runs before super.onResume; while webInfo is still null it changes nothing.
		showContent();
		super.onResume();
	}
	
}

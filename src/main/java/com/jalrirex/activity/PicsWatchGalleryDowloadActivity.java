/*
 * Shows a list of image urls passed in by intent as a swipeable gallery opened at a given index,
 * with a page counter and a button that saves the picture to the public Pictures folder. onCreate
 * sets the layout, and initHeaderViews sets context and label, then calls initViews and initData.
 * initData closes the screen when no imageUrls extra is present. currentIndex is one-based
 * throughout and becomes a pager index by subtracting one.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.config.MessageHandlerBase;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.Task;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

import java.io.File;
import java.util.List;

public class PicsWatchGalleryDowloadActivity extends BaseActivity {

	private GalleryViewPager viewPager;
	private com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter adapter;
	private TextView titleView;
	private TextView pageNumView;
	private TextView pageCountView;
	private ImageView downloadImage;
	
	int currentIndex = 1;
	
	List<String> imageUrls = null;

	@Override
	protected void initViews() {
		super.initViews();
		viewPager = (GalleryViewPager) findViewById(R.id.viewPager);
		titleView = (TextView) findViewById(R.id.titTv);
		pageNumView = (TextView) findViewById(R.id.pageNumTv);
		pageCountView = (TextView) findViewById(R.id.pageNumCount);
		downloadImage = (ImageView) findViewById(R.id.img_download);
	}

	/**
	 * 展示第i张图的页码
	 * @param i
	 */
	void showPage(int i){
		// For i = 2 the counter shows 3 | n, where n is the number of urls.
		currentIndex = i +1;
		pageNumView.setText(""+(currentIndex));
		pageCountView.setText(" | " + imageUrls.size());
	}

	@Override
	protected void initData() {
		if(ObjTool.isNotNull(getIntent().getSerializableExtra("imageUrls"))){
			imageUrls  = (List<String>) getIntent().getSerializableExtra("imageUrls");
			// The index extra is zero-based and defaults to 0; index 2 gives currentIndex 3, which
			// loadGallery turns back into pager item 2.
			currentIndex = getIntent().getIntExtra("index", 0) +1;
			downloadImage.setOnClickListener(clickListener);
			headerHolder.headLeftTv.setOnClickListener(clickListener);
			// The right header button has no role on this screen, so it is hidden.
			headerHolder.headRightTv.setVisibility(View.GONE);
			loadGallery();
		}else{
			finish();
		}
	}
	
	void initHeaderViews(){
		context = this;
		label = getResources().getString(R.string.PicsWatchGalleryActivity);
		initViews();
		initData();
	}


	void loadGallery(){
		if(ObjTool.isNotNull(imageUrls)){
			// The adapter is created once, over the list taken from the intent.
			if(adapter == null)
				adapter = new com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter(context, imageUrls);
			viewPager.setOffscreenPageLimit(3);
			viewPager.setAdapter(adapter);
			// Moving to the requested item before showPage keeps the counter in step with the
			// picture on screen.
			viewPager.setCurrentItem(currentIndex - 1);
			adapter.setOnItemChangeListener(new DownloadGalleryTapListener(this));
			showPage(currentIndex-1);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_pics_watch_gallery_dowload);
		initHeaderViews();
	}
	
	View.OnClickListener clickListener = new DownloadClickListener(this);

	MessageHandlerBase pageListener = new DownloadHandler(this, this);
	final void downloadPicture(String url){
		AppTool.tlMsg( context,"开始下载");
		// Saves go to the shared Pictures directory, which is created along with any parent
		// folders if absent, so the files can be seen outside the app.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES); 
		if(!dir.exists())
			dir.mkdirs();
		// The file is named by the MD5 of the url plus its image suffix, so saving the same url
		// twice targets the same file.
		String localPath = dir.getAbsolutePath() + "/" +MD5Tool.md5(url)+ StringTool.getImageSuffix(url); 
			Task t = FileManager.instance().downLoadFileToUrl(context,
					url, localPath);
			if(t != null){
				// ImageDownloadListener is also given the url; when the task is null, nothing is
				// queued.
				t.addListener(new ImageDownloadListener(this, url));
				CustomApplication.getHandler().post(t);
			}
	}
}

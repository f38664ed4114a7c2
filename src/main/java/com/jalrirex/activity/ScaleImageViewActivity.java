/*
 * Shows one image from the imgUrl extra in a zoomable image view, loaded through the application's
 * shared image loader with its list display options; onCreate sets the layout first so the view
 * can be found.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.view.ScaleableImageView;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;

public class ScaleImageViewActivity extends BaseActivity {
	
	String imgUrl = "";
	
	ScaleableImageView imageView;

	void initHeaderViews() {
		context = this;

		label = getResources().getString(R.string.ScaleImageViewActivity);

		// A missing extra leaves imgUrl null, and that value is passed to the loader as it is.
		imgUrl = getIntent().getStringExtra("imgUrl");

		imageView = (ScaleableImageView) findViewById(R.id.imgIv);
		imageView.setAct(this);
		CustomApplication.instance
				.getImageLoader()
				.displayImage(imgUrl, imageView,
						CustomApplication.conListDisplayOptions,
						CustomApplication.appState);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_scaleimageview);
		initHeaderViews();
	}
	
	
}

/*
 * Feeds a Gallery with an endless strip of thumbnails. It reports Integer.MAX_VALUE items and
 * folds each position back into the content list using the remainder of division by the list size.
 * That size is taken once, in the constructor.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

import java.util.List;

public class LoopGalleryAdapter extends BaseAdapter {
	
	private List<ContentStruct> contents;
	private Context context;
	/**
	 * Fixed at construction, so entries added to the list later are never reached. It stays 0 when
	 * ObjTool.isNotNull rejects the list.
	 */
	private int count; 
	
	public LoopGalleryAdapter(List<ContentStruct> contents,Context context){
		this.contents = contents;
		this.context = context;
		if(ObjTool.isNotNull(contents)){
			this.count = contents.size();
		}
	}
	
	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the folded index as an Integer, not the ContentStruct. For example, with 5
		// items, position 12 gives 2.
		if(position >= this.count){
			return position % count;
		}
		return position;
	}

	@Override
	public long getItemId(int position) {
		if(position >= this.count){
			return position % count;
		}
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		int newPosition = position;
		// The same folding as getItem: with 3 items, position 7 maps to content 1.
		if(position >= count){
			newPosition = newPosition % count;
		} 
		// A new ImageView is built on each call and convertView is not reused.
		ImageView iv = new ImageView(this.context);
		iv.setScaleType(ScaleType.FIT_XY);
     	iv.setLayoutParams(new Gallery.LayoutParams
		(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		CustomApplication.instance.getImageLoader().displayImage(contents.get(newPosition).thumb,
				iv, CustomApplication.galleryDisplayOptions, CustomApplication.appState);
		return iv;
	}

}

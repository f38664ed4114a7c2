/*
 * Lists content items as a full-width thumbnail above a title and update time. The thumbnail size
 * is worked out once in the constructor and shared by every row.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.PhoneUtil;

import java.util.List;

public class ContentAdapter extends BaseAdapter {
	private Context context;
	private List<ContentStruct> contents;

	public ContentAdapter(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
		// Height keeps a 310:640 ratio to the width. For example, a width of 1080 gives
		// 1080*310/640 = 523 after integer division.
		layoutParams = new LinearLayout.LayoutParams(PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context) * 310 / 640);

	}

	@Override
	public int getCount() {
		return contents.size();
	}

	@Override
	public Object getItem(int position) {
		return contents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * The null initializer runs before the constructor body, so the value computed there is the
	 * one that stays.
	 */
	LinearLayout.LayoutParams layoutParams = null;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContentViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_clhonlist, null);
			holder = new ContentViewHolder(this);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb_iv);
			holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			holder.updateTimeView = (TextView) convertView.findViewById(R.id.updatetime_tv);
			// One LayoutParams object is shared by all thumbnails, so changing it resizes every
			// row.
			holder.thumbView.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else
			holder = (ContentViewHolder) convertView.getTag();
		CustomApplication.instance.getImageLoader().displayImage(contents.get(position).thumb, holder.thumbView, CustomApplication.galleryDisplayOptions,
				CustomApplication.appState);
		holder.titleView.setText(contents.get(position).getTitle());
		holder.updateTimeView.setText(contents.get(position).getUpdateTime());
		return convertView;
	}

}

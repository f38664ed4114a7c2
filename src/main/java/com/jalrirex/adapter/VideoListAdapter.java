/*
 * Shows content items as rows with a thumbnail, a title and a video marker. Each thumbnail is
 * sized from the screen width, and the image is loaded through the shared image loader. When
 * ObjTool.isNotNull rejects the list, getCount reports zero rows.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

	private List<ContentStruct> contents = null;

	private Context context = null;

	private LayoutInflater inflater = null;
	
	public VideoListAdapter(Context context, List<ContentStruct> contents) {
		this.contents = contents;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	} 

	@Override
	public int getCount() {
		return ObjTool.isNotNull(this.contents) ? this.contents.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the ContentStruct, so callers look up contents
		// themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater
					.inflate(R.layout.list_item_conlist_video, null);
			holder = new VideoViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.thumb = (ImageView) convertView.findViewById(R.id.thumb_iv);
			holder.videoFlag = (ImageView) convertView.findViewById(R.id.video_flag_iv);
			convertView.setTag(holder);
		} else {
			holder = (VideoViewHolder) convertView.getTag();
		}
		
		// Integer arithmetic: if getDMWidth gives 1080 and dip2px gives 90, the width is (1080 -
		// 90) / 2 = 495 and the height is 990 * 3 / 8 = 371, which is 4:3. Fresh params replace
		// any RelativeLayout rules the thumb had from XML.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				(PhoneUtil.getDMWidth(context) - PhoneUtil.dip2px(this.context, 30)) / 2,
				(PhoneUtil.getDMWidth(context) - PhoneUtil.dip2px(this.context, 30)) * 3 / 8);
		holder.thumb.setLayoutParams(layoutParams);

		holder.title.setText(this.contents.get(position).getTitle());
		CustomApplication.instance.getImageLoader().displayImage(
				this.contents.get(position).getThumb(),
				holder.thumb, CustomApplication.conListDisplayOptions, CustomApplication.appState);
		// Contenttype "1" shows the marker; the else branch hides it on recycled rows.
		if ("1".equals(this.contents.get(position).getContenttype())) {
			holder.videoFlag.setVisibility(View.VISIBLE);
		}else{
			holder.videoFlag.setVisibility(View.GONE);
		}
		return convertView;
	}
}

package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;

import java.util.List;

/**
 * 纯文字内容列表（搜索结果、书签、收藏）：标题和更新时间
 */
public class ContentAdapter2 extends BaseAdapter {

	private List<ContentStruct> contents;
	private Context context;

	public ContentAdapter2(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TwoTextHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_two_text, null);
			holder = new TwoTextHolder();
			holder.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
			holder.sourceTv = (TextView) convertView.findViewById(R.id.source_tv);
			convertView.setTag(holder);
		} else {
			holder = (TwoTextHolder) convertView.getTag();
		}
		ContentStruct content = contents.get(position);
		holder.titleTv.setText(content.getTitle());
		holder.sourceTv.setText(content.getUpdateTime());
		return convertView;
	}

}

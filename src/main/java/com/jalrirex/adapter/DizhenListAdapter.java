package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地震预警列表：按页追加，下拉刷新时清空
 */
public class DizhenListAdapter extends BaseAdapter {

	public List<ContentStruct> listData = new ArrayList<ContentStruct>();
	private Context context;

	public DizhenListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 追加一页数据
	 */
	public void add(List<ContentStruct> list) {
		listData.addAll(list);
		notifyDataSetChanged();
	}

	public void clearData() {
		listData.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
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
		ContentStruct content = listData.get(position);
		holder.titleTv.setText(content.getTitle());
		holder.sourceTv.setText(content.getUpdateTime());
		return convertView;
	}

}

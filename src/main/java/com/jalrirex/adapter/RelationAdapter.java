/*
 * Lists related ContentStruct items by title in one-text rows, with RelationViewHolder keeping the
 * title view after the row is first inflated.
 */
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

public class RelationAdapter extends BaseAdapter{
	
	/**
	 * Read on every getCount and getView call, so edits made by the caller show after
	 * notifyDataSetChanged.
	 */
	private List<ContentStruct> contents = null;
	
	private Context context = null; 
	
	public RelationAdapter(List<ContentStruct> contents, Context context){
		this.contents = contents;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return this.contents.size();
	}

	@Override
	public Object getItem(int position) {
		return this.contents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RelationViewHolder vh = null;
		if(convertView == null){
			// Inflated with a null root, so no parent applies the row root's layout parameters.
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_relation, null);
			vh = new RelationViewHolder(); 
			vh.title = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(vh);
		}else{
			vh = (RelationViewHolder) convertView.getTag();
		}
		ContentStruct c = this.contents.get(position);
		vh.title.setText(c.getTitle());
		return convertView;
	}

}

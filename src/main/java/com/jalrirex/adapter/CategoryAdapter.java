/*
 * Shows each CategoryStruct of a caller-owned list as a one-text row with the category name, using
 * CategoryViewHolder so the name view is found once per inflated row.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.CategoryStruct;
import com.lorlefen.app.R;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	
	/**
	 * Public and shared with the caller; after editing or replacing it, call notifyDataSetChanged
	 * so the list redraws.
	 */
	public List<CategoryStruct> categories;
	
	Context context; 
	
	public CategoryAdapter(List<CategoryStruct> categories,Context context){ 
		this.categories = categories;
		this.context = context;
	}

	@Override
	public int getCount() {
		return categories.size();
	} 

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; the adapter does not declare stable ids.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryViewHolder vh = null;
		if(convertView == null){	 
			convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item_jplm, null);
			vh = new CategoryViewHolder();
 
			vh.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
			// Set only on first inflation because every row uses the same selector, and recycled
			// rows keep it.
			convertView.setBackgroundResource(R.drawable.gv_btm_l_selector); 
			convertView.setTag(vh);
		}else{
			vh = (CategoryViewHolder)convertView.getTag();
		}
		CategoryStruct cs = categories.get(position);
		vh.nameTv.setText(cs.getCatname());
		
		return convertView;
	}

	 

	
	
}

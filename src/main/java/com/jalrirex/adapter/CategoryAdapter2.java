/*
 * Shows category names, one text cell per item, each cell a fifth of the display width.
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
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.util.List;

public class CategoryAdapter2 extends BaseAdapter {
	
	private Context context;
	private List<CategoryStruct> categories;
	/**
	 * Fixed when the adapter is built. A null list gives zero rows, and later size changes to the
	 * list are not seen by getCount.
	 */
	private int count = 0 ;
	public CategoryAdapter2(List<CategoryStruct> categories,Context context) {
		this.categories = categories;
		this.context = context;
		if(ObjTool.isNotNull(categories))
			count = categories.size(); 
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the category, so callers must look the entry up
		// by index.
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryViewHolder2 holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lanmu_text, null);
			holder = new CategoryViewHolder2(this);
			holder.typeView = (TextView) convertView.findViewById(R.id.type_tv);
			// Set once, at inflation. For example, a width of 1080 from getDMWidth gives cells 216
			// wide.
			holder.typeView.setWidth(PhoneUtil.getDMWidth(context)/5);
			convertView.setTag(holder);
		}else{
			holder = (CategoryViewHolder2) convertView.getTag();
		}
		final CategoryStruct category = categories.get(position);
		holder.typeView.setText(category.getCatname());
		return convertView;
	}

}

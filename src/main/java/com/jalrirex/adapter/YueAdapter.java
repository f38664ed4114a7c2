/*
 * Lists YueStruct entries with program name, category and air time, on alternating grey
 * backgrounds.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.YueStruct;
import com.lorlefen.app.R;

import java.util.List;

public class YueAdapter extends BaseAdapter{

	private Context context;
	private List<YueStruct> yues;
	
	public YueAdapter(List<YueStruct> yues,Context context) {
		this.yues = yues;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return yues.size();
	}

	@Override
	public Object getItem(int position) {
		return yues.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		YueViewHolder holder = null;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_yue, null);
			holder = new YueViewHolder(this);
			holder.pdNameView = (TextView) convertView.findViewById(R.id.pdname_tv);
			holder.timeView = (TextView) convertView.findViewById(R.id.time_tv);
			holder.catView = (TextView) convertView.findViewById(R.id.cat_tv);
			convertView.setTag(holder);
		}else{
			holder = (YueViewHolder) convertView.getTag();
		}
		
		// Even rows get rgb(230,230,230) and odd rows the darker rgb(217,217,217), set on every
		// bind so the stripes stay right when rows are recycled.
		if(position % 2 == 0){
			convertView.setBackgroundColor(Color.rgb(230, 230, 230));
		}else{
			convertView.setBackgroundColor(Color.rgb(217, 217, 217));
		}
		
		YueStruct y = yues.get(position);
		holder.pdNameView .setText(y.pdName);
		holder.catView.setText(y.catName);
		// A fixed label is put before the time, and a null time would print as the word null.
		holder.timeView.setText("播出时间:"+y.time);
		
		return convertView;
	}

}

/*
 * Lists a series' entries as text cells, giving the entry whose isPlaying flag is set a
 * highlighted background.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.SerialStruct;
import com.lorlefen.app.R;

import java.util.List;

public class SeriesAdapter extends BaseAdapter{
	
	private List<SerialStruct> serials = null;
	
	private Context context = null; 
	
	public SeriesAdapter(List<SerialStruct> serials, Context context){
		this.serials = serials;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return this.serials.size();
	}

	@Override
	public Object getItem(int position) {
		return this.serials.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextHolder vh = null;
		if(convertView == null){
			vh = new TextHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_series_item, null);
			vh.text = (TextView) convertView.findViewById(R.id.tv); 
			convertView.setTag(vh);
		}else{
			vh = (TextHolder) convertView.getTag();
		}
		SerialStruct ss = this.serials.get(position);
		// Both branches set the background so that a recycled cell does not keep the highlight of
		// a previous entry.
		if(ss.isPlaying){
			vh.text.setBackgroundResource(R.drawable.ser_item_bg_h);
		}else{
			vh.text.setBackgroundResource(R.drawable.ser_item_bg);
		}
		// Concatenating with "" shows a null title as the text null.
		vh.text.setText(""+ss.title);
		return convertView;
	}

}

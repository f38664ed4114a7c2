/*
 * Lists TV channels by full and short name, alternating left and right selector backgrounds by
 * position.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.TvInfo;
import com.lorlefen.app.R;

import java.util.List;

public class TvAdapter extends BaseAdapter  {
	Context context;
	/**
	 * Public and not copied, so outside edits to this list show up after notifyDataSetChanged.
	 */
	public List<TvInfo> items;
	public  TvAdapter(List<TvInfo> items, Context context){
		this.items=items;
		this.context=context;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		TvViewHolder tvViewHolder;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.list_item_channelview_tv, null);
			tvViewHolder=new TvViewHolder(this);
			tvViewHolder.nameView=(TextView) convertView.findViewById(R.id.name_tv);
			tvViewHolder.shortNameView=(TextView) convertView.findViewById(R.id.short_name_tv);
			convertView.setTag(tvViewHolder);
		}else{
			tvViewHolder=(TvViewHolder) convertView.getTag();
		}
		// Even positions get the left background and odd ones the right, so position 3 uses
		// gv_btm_r_selector.
		if(position%2==0){
			convertView.setBackgroundResource(R.drawable.gv_btm_l_selector);
		}else{
			convertView.setBackgroundResource(R.drawable.gv_btm_r_selector);
		}
		tvViewHolder.nameView.setText(items.get(position).getFc_name());
		tvViewHolder.shortNameView.setText(items.get(position).getFc_short());
		return convertView;
	}
}

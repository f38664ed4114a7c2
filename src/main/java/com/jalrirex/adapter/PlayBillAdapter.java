/*
 * Lists schedule items with title and start time, striping rows light grey and white by position.
 * A status badge is chosen from item.flag: a replay background for 0, picked by row parity, a live
 * icon for 1, and hidden for 2 and 3.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.PlayBillItemStruct;
import com.lorlefen.app.R;

import java.util.List;

public class PlayBillAdapter extends BaseAdapter{

	private List<PlayBillItemStruct> items;
	
	private Context context;
	
	public PlayBillAdapter(List<PlayBillItemStruct> items,Context context) {
		this.items = items;
		this.context = context;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		PlayBillViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item_playbill_item_list, null);
            vh = new PlayBillViewHolder();
            vh.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
            vh.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            vh.huifangTv = (TextView) convertView.findViewById(R.id.huifang_tv);
            convertView.setTag(vh);
        } else {
            vh = (PlayBillViewHolder) convertView.getTag();
            // Clears a recycled badge's background and text first. A flag outside 0 to 3 then
            // leaves it blank, with whatever visibility the reused row had.
            vh.huifangTv.setBackgroundDrawable(null);
            vh.huifangTv.setText("");
        }
        
        // Positions 0 and 2 get rgb(245,245,245) and positions 1 and 3 get white; this is set on
        // every bind because a recycled row may carry the other colour.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.rgb(245, 245, 245));
        } else {
        	convertView.setBackgroundColor(Color.rgb(255, 255, 255));
        }
        
        PlayBillItemStruct item = items.get(position);
        vh.titleTv.setText(item.title);
        vh.timeTv.setText(item.start_time_str);
        switch (item.flag) {
		case 0: //可回放
			 vh.huifangTv.setVisibility(View.VISIBLE);
        	// The replay drawable follows the same parity as the row background: hf_jmd_1 on even
        	// rows and hf_jmd_2 on odd rows.
        	if(position %2 == 0){
        		vh.huifangTv.setBackgroundResource(R.drawable.hf_jmd_1);
        	}else{
        		vh.huifangTv.setBackgroundResource(R.drawable.hf_jmd_2);
           	}
			break;
		case 1://正在播放
			vh.huifangTv.setText("");
			vh.huifangTv.setBackgroundResource(R.drawable.live_ico2);
			 vh.huifangTv.setVisibility(View.VISIBLE);
			break;
		case 2 ://已播出不可回放
			vh.huifangTv.setVisibility(View.GONE);
			break;
		case 3 ://未播出
			 vh.huifangTv.setVisibility(View.GONE);
			break;
		// Any other flag value leaves the badge as cleared above.
		default:
			break;
		}
		return convertView;
	}

}

/*
 * Shows leaderboard rows with a place, a name and a gold total, alternating two selector
 * backgrounds by position. Places "1", "2" and "3" each get their own drawable and no text. Other
 * places show the rank text, or a fixed label when isSelf is "1".
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.model.RankItemStruct;
import com.lorlefen.app.R;

import java.util.List;

public class RankAdapter extends BaseAdapter {
	private List<RankItemStruct> ranks;

	private Context context;

	public RankAdapter(List<RankItemStruct> ranks, Context context) {
		this.ranks = ranks;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.ranks.size();
	}

	@Override
	public Object getItem(int position) {
		return this.ranks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankViewHolder vh = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.list_item_phb, null);
			vh = new RankViewHolder();
			vh.rankTv = (TextView) convertView.findViewById(R.id.mc_tv);
			vh.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
			vh.goldTv = (TextView) convertView.findViewById(R.id.total_jb_tv);
			convertView.setTag(vh);
		} else {
			vh = (RankViewHolder) convertView.getTag();
		}

		// Even positions use the os selector and odd positions the js selector; this is reset on
		// every bind so recycled rows match their new position.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.lv_selector_os_phb);
		} else {
			convertView.setBackgroundResource(R.drawable.lv_selector_js_phb);
		}

		RankItemStruct rank = this.ranks.get(position);
		// Ranks are compared as strings, ignoring case. Rank "2", for example, gets pm_y and empty
		// text.
		if (rank.rank.equalsIgnoreCase("1")) {
			vh.rankTv.setBackgroundResource(R.drawable.pm_j);
			vh.rankTv.setText("");
		} else if (rank.rank.equalsIgnoreCase("2")) {
			vh.rankTv.setBackgroundResource(R.drawable.pm_y);
			vh.rankTv.setText("");
		} else if (rank.rank.equalsIgnoreCase("3")) {
			vh.rankTv.setBackgroundResource(R.drawable.pm_t);
			vh.rankTv.setText("");
		} else {
			// The transparent background replaces any place drawable left by a recycled top-three
			// row.
			vh.rankTv.setBackgroundColor(Color.TRANSPARENT);
			// The self label is reached only below third place, so a user ranked 1 to 3 sees the
			// drawable instead. For example, rank "15" with isSelf "1" shows the label rather than
			// 15.
			if("1".equals(rank.isSelf)){
				vh.rankTv.setText("我");
			}else{
				vh.rankTv.setText(rank.rank);
			}
		}  
		vh.nameTv.setText(rank.fu_name); 
		vh.goldTv.setText(rank.fum_gold_total);

		return convertView;
	}
}

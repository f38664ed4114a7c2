/*
 * Lists live channels with alternating backgrounds and replay icons. For a channel that has a
 * current program, it also shows that program's title and a replay button. The program is found by
 * using getCurPlayIndex as an index into the channel's todayBillList. The replay button gets a
 * PlayBackClickListener bound to that channel.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.LiveItemStruct;
import com.jalrirex.model.PlayBillItemStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;

public class LiveChannelAdapter extends BaseAdapter {

	/**
	 * Package-visible so PlayBackClickListener can start an activity from it.
	 */
	Context context;
	private ArrayList<LiveItemStruct> items;

	public LiveChannelAdapter(ArrayList<LiveItemStruct> items, Context context) {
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
		LiveChannelViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_channellist, null);
			holder = new LiveChannelViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			holder.replayView = (ImageView) convertView.findViewById(R.id.huikan);
			holder.curPlayTitleView = (TextView) convertView.findViewById(R.id.cur_play_tit_tv);
			holder.curPlayView = (TextView) convertView.findViewById(R.id.cur_play_tv);
			convertView.setTag(holder);
		} else {
			holder = (LiveChannelViewHolder) convertView.getTag();
			// Drops the previous channel's replay listener, so a recycled row with no current
			// program keeps no stale handler.
			holder.replayView.setOnClickListener(null);
		}
		// Even positions (0, 2, ...) take the first background and icon, odd positions the second.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.zb_lv_selector_os);
			holder.replayView.setImageResource(R.drawable.hf_anniu_1);
		} else {
			convertView.setBackgroundResource(R.drawable.zb_lv_selector_js);
			holder.replayView.setImageResource(R.drawable.hf_anniu_2);
		}
		LiveItemStruct item = items.get(position);
		holder.titleView.setText(item.title);
		int curPlayIndex = item.getCurPlayIndex();
		// -99 means nothing is playing now
		if (curPlayIndex == -99) {
			
			holder.curPlayTitleView.setVisibility(View.GONE);
			holder.curPlayView.setVisibility(View.GONE);
			holder.replayView.setVisibility(View.GONE);
		} else {
			holder.curPlayView.setVisibility(View.VISIBLE);
			holder.curPlayTitleView.setVisibility(View.VISIBLE);
			holder.replayView.setVisibility(View.VISIBLE);
			// Any index other than -99 must fall inside todayBillList.
			PlayBillItemStruct playBillItemStruct = item.todayBillList.get(curPlayIndex);
			holder.curPlayTitleView.setText(playBillItemStruct.title);
			holder.replayView.setOnClickListener(new PlayBackClickListener(this, item));
		}
		return convertView;
	}
}

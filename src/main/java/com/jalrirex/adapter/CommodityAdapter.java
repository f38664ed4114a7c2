/*
 * Lists commodities with a thumbnail, title, gold cost, stock and way text, reusing rows through
 * CommodityViewHolder. Stock of 100 or more shows a fixed plenty message with one icon. Lower
 * stock shows the count followed by a unit character, with a second icon.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.Commodity;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;

import java.util.List;

public class CommodityAdapter extends BaseAdapter {
	private List<Commodity> commodities;
	private Context context;

	public CommodityAdapter(List<Commodity> commodities, Context context) {
		this.commodities = commodities;
		this.context = context;
	}

	@Override
	public int getCount() {
		return commodities.size();
	}

	@Override
	public Object getItem(int position) {
		return commodities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so callers must identify items by position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommodityViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.commodity_item, null);
			holder = new CommodityViewHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.commodity_image);
			holder.countImageView = (ImageView) convertView.findViewById(R.id.commodity_count_image);
			holder.titleView = (TextView) convertView.findViewById(R.id.commodity_title);
			holder.goldView = (TextView) convertView.findViewById(R.id.commodity_orange);
			holder.countView = (TextView) convertView.findViewById(R.id.commodity_count);
			holder.wayView = (TextView) convertView.findViewById(R.id.commodity_way);
			convertView.setTag(holder);
		} else {
			holder = (CommodityViewHolder) convertView.getTag();
		}
		final Commodity commodity = commodities.get(position);
		CustomApplication.instance.getImageLoader().displayImage(commodity.fa_pic_small,holder.imageView,
				CustomApplication.goodsDisplayOptions, CustomApplication.appState);
		holder.titleView.setText(commodity.fa_title);
		// Appending to an empty string makes the cost a String, so setText shows it as text.
		holder.goldView.setText("" + commodity.fa_gold);
		// The threshold is inclusive: a store of 100 shows the plenty text, while 99 shows "99件".
		if (commodity.fa_store >= 100) {
			holder.countView.setText("奖品充足");
			// Both branches set the text and the icon, so nothing from a recycled row's earlier
			// item survives.
			holder.countImageView.setImageResource(R.drawable.chengzhanggui_icon02);
		} else {
			holder.countView.setText(commodity.fa_store + "件");
			holder.countImageView.setImageResource(R.drawable.chengzhanggui_icon03);
		}
		holder.wayView.setText(commodity.fa_way);
		return convertView;
	}

}

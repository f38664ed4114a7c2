/*
 * Lists awards with a title, source, thumbnail and get button. Each row's button carries its
 * AwardStruct as its tag for AwardGetClickListener to read. Whether the award can still be taken
 * decides the rest of the row. An open award shows the button, plus the deadline label and text
 * when end info exists. An expired one hides both and shows fixed text instead.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.AwardStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

import java.util.List;

public class AwardAdapter2 extends BaseAdapter {

	Context context;
	private List<AwardStruct> awards;



	public AwardAdapter2(List<AwardStruct> awards, Context context) {
		this.awards = awards;
		this.context = context;
	}

	@Override
	public int getCount() {
		return awards.size();
	}

	@Override
	public Object getItem(int position) {
		return awards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AwardViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_award_undone_conlist, null);
			holder = new AwardViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			holder.sourceView = (TextView) convertView.findViewById(R.id.source_tv);
			holder.getView = (TextView) convertView.findViewById(R.id.get_tv);
			holder.deadlineView = (TextView) convertView.findViewById(R.id.deadline_tv);
			holder.jzrqLeftView = (TextView) convertView.findViewById(R.id.jzrq_left_tv);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb_iv);
			convertView.setTag(holder);
		} else {
			holder = (AwardViewHolder) convertView.getTag();
		}
		final AwardStruct award = awards.get(position);
		holder.titleView.setText(award.fa_title);
		holder.sourceView.setText(award.frig_way_info);
		// The award rides on the button's tag so one listener type can tell which row was clicked.
		holder.getView.setTag(award);
		// A new listener is made on every bind and replaces the one from the row's previous use.
		holder.getView.setOnClickListener(new AwardGetClickListener(this));
		// Loads through the application-wide image loader with the shared goods display options.
		CustomApplication.instance.getImageLoader().displayImage(award.fa_pic_small, holder.thumbView, CustomApplication.goodsDisplayOptions,
				CustomApplication.appState);

		if (award.isCanGet()) {// 还未过截至日期
			holder.getView.setVisibility(View.VISIBLE);
			// Every branch writes the deadline text, so a recycled row never keeps the previous
			// award's date.
			if (ObjTool.isNotNull(award.frig_end_info)) {
				holder.jzrqLeftView.setVisibility(View.VISIBLE);
				holder.deadlineView.setText(award.frig_end_info);
			} else {
				holder.jzrqLeftView.setVisibility(View.GONE);
				holder.deadlineView.setText("");
			}
		} else {// 已经过期
			holder.getView.setVisibility(View.GONE);
			holder.jzrqLeftView.setVisibility(View.GONE);
			holder.deadlineView.setText("已过期");
		}
		return convertView;
	}

}

/*
 * Binds a list of ContentStruct items to rows that show a thumbnail, a title, an update time and a
 * hit count. getView inflates a row layout only when no recycled view is offered, and it keeps a
 * ContentListViewHolder in the view's tag. On every call it rewrites all four views from the item
 * at that position. The list is held by reference, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 内容列表：缩略图、标题、更新时间和点击数
 */
public class ContentListAdapter extends BaseAdapter {

	private List<ContentStruct> contents;
	private Context context;

	public ContentListAdapter(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows instead of failing.
		return ObjTool.isNotNull(contents) ? contents.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return contents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row view carries its holder in the tag, so the four findViewById lookups run
		// once per inflated view, not once per bind.
		ContentListViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_conlist, null);
			holder = new ContentListViewHolder(this);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb_iv);
			holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			holder.updateTimeView = (TextView) convertView.findViewById(R.id.updatetime_tv);
			holder.hitsView = (TextView) convertView.findViewById(R.id.hits_tv);
			convertView.setTag(holder);
		} else {
			holder = (ContentListViewHolder) convertView.getTag();
		}
		ContentStruct content = contents.get(position);
		holder.titleView.setText(content.getTitle());
		holder.updateTimeView.setText(content.getUpdateTime());
		// 点击数在每次点击后由列表加一并刷新
		holder.hitsView.setText((content.hits == null ? 0 : content.hits.intValue()) + "");
		// 没有缩略图的文章只显示文字
		if (ObjTool.isNotNull(content.getThumb())) {
			// Visibility is set in both branches because a recycled row may still be hidden from
			// an earlier item that had no thumbnail.
			holder.thumbView.setVisibility(View.VISIBLE);
			CustomApplication.instance.getImageLoader().displayImage(content.getThumb(), holder.thumbView,
					CustomApplication.conListDisplayOptions, CustomApplication.appState);
		} else {
			holder.thumbView.setVisibility(View.GONE);
		}
		return convertView;
	}

}

/*
 * Shows one text row per string in a keyword list, and reuses recycled row views through a
 * SingleTextHolder kept in the view tag.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlefen.app.R;

import java.util.List;

/**
 * 搜索关键词列表，每行一个词
 */
public class KeywordListAdapter extends BaseAdapter {

	private List<String> keywords;
	private Context context;

	public KeywordListAdapter(List<String> keywords, Context context) {
		this.keywords = keywords;
		this.context = context;
	}

	@Override
	public int getCount() {
		return keywords.size();
	}

	@Override
	public Object getItem(int position) {
		return keywords.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates the row and looks up text_tv only for a new view; a recycled view already holds
		// its holder, so only the text is rewritten.
		SingleTextHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_keyword, null);
			holder = new SingleTextHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.text_tv);
			convertView.setTag(holder);
		} else {
			holder = (SingleTextHolder) convertView.getTag();
		}
		holder.textView.setText(keywords.get(position));
		return convertView;
	}

}

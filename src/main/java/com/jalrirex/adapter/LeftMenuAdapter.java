/*
 * Shows each LeftMenu of a caller-owned list as a row with an icon and a name. LeftMenuViewHolder
 * keeps both views after the row is first inflated. CustomApplication's shared image loader fills
 * in the icon.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.LeftMenu;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {

    /**
     * Held by reference; edits made by the caller show only after notifyDataSetChanged.
     */
    private List<LeftMenu> menus;

    private Context context;

    public LeftMenuAdapter(List<LeftMenu> menus, Context context) {
        this.menus = menus;
        this.context = context;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftMenuViewHolder vh = null;
        if (convertView == null) {
            // Inflating with a null root means no parent applies the layout parameters declared on
            // the row's root element.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item_left_menus, null);
            vh = new LeftMenuViewHolder();
            vh.icon = (ImageView) convertView.findViewById(R.id.icon);
            vh.nameTv = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(vh);
        } else {
            vh = (LeftMenuViewHolder) convertView.getTag();
        }
        LeftMenu menu = menus.get(position);
        vh.nameTv.setText(menu.getName());

        // The icon is loaded on every bind, so a recycled row shows this entry's icon rather than
        // the previous one.
        CustomApplication.instance.getImageLoader().displayImage(
                menu.getIcon(), vh.icon, CustomApplication.conListDisplayOptions, CustomApplication.appState);

        return convertView;
    }

}

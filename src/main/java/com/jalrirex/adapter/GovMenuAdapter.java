/*
 * Backs a grid of menu entries, each shown as a name and an icon loaded through Universal Image
 * Loader's singleton. It starts with its own empty ArrayList. addMenus appends entries and then
 * refreshes the grid.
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
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GovMenuAdapter extends BaseAdapter {

    private Context context = null;

    private LayoutInflater inflater = null;

    /**
     * Owned by the adapter and only grown by addMenus. Adding the same entries twice shows them
     * twice.
     */
    private List<LeftMenu> menus = new ArrayList<LeftMenu>();

    public GovMenuAdapter(Context context) {
        this.context = context;

        this.inflater = LayoutInflater.from(context);
    }

    /**
     * addAll copies the element references, so later changes to the caller's list do not reach
     * this adapter. A null argument skips the append, but the grid is still notified.
     */
    public void addMenus(List<LeftMenu> menus) {
        if (menus != null) {
            this.menus.addAll(menus);
        }
        this.notifyDataSetChanged();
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GovMenuViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater
                    .inflate(R.layout.gridview_item_zhengwu, null);
            holder = new GovMenuViewHolder();
            holder.text = (TextView) convertView
                    .findViewById(R.id.gridview_text);
            holder.icon = (ImageView) convertView.findViewById(R.id.gridview_img);
            convertView.setTag(holder);
        } else {
            holder = (GovMenuViewHolder) convertView.getTag();
        }

        LeftMenu menu = menus.get(position);

        holder.text.setText(menu.getName());

        // The icon is requested on every bind, so a recycled cell has its previous icon replaced
        // by this menu's.
        ImageLoader.getInstance().displayImage(menu.getIcon(), holder.icon, CustomApplication.transparentDisplayOptions);

        return convertView;
    }
}

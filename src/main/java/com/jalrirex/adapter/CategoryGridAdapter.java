/*
 * Fills a grid with category cells. Each cell is a coloured square whose side is a third of the
 * screen width after 40 pixels are taken off. The category name is laid over that square. The
 * colours cycle through four fixed values by position.
 */
package com.jalrirex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.protollib.util.DeviceUtils;
import com.lorlefen.app.R;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter {

    private Context context;
    private List<CategoryStruct> categories;
    /**
     * Parsed with Color.parseColor. position % 4 picks one, so positions 0 to 3 use them in order
     * and position 4 starts again at the first.
     */
    private String[] colors = {"#7DC677", "#F3A64E", "#FF5A61", "#57AED9"};


    public CategoryGridAdapter(Context context, List<CategoryStruct> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryStruct cat = (CategoryStruct) getItem(position);
        CategoryGridViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.activity_qsx_gridview_item, parent, false);
            vh = new CategoryGridViewHolder();

            vh.image = (ImageView) convertView.findViewById(R.id.image);
            vh.nameText = (TextView) convertView.findViewById(R.id.name_text_view);

            // The cast requires the image's parent in activity_qsx_gridview_item to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vh.image.getLayoutParams();

            // Integer arithmetic: a 1080-pixel-wide screen gives (1080 - 40) / 3 = 346, with the
            // fraction dropped. Width and height use the same formula, so the cell is square.
            lp.height = (DeviceUtils.getScreenWidth(context) - 40) / 3;
            lp.width = (DeviceUtils.getScreenWidth(context) - 40) / 3;

            vh.image.setLayoutParams(lp);
            // The same LayoutParams object goes to the text view, so the name covers the same
            // square as the image.
            vh.nameText.setLayoutParams(lp);

            convertView.setTag(vh);
        } else {
            vh = (CategoryGridViewHolder) convertView.getTag();
        }
        vh.nameText.setText(cat.getCatname());

        // Set on every bind rather than at inflation, because a recycled cell may come from a
        // position with another colour.
        vh.image.setBackgroundColor(Color.parseColor(colors[position % 4]));

        return convertView;
    }
}

/*
 * Keeps NXJRCDActivity's column strip and ViewPager in step. Selecting a column item moves the
 * pager, records the position and category, then asks that page's XHomeViewNew to load its data.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.ColumnItemView;
import com.jalrirex.view.XHomeViewNew;
import com.ocean.util.StringTool;

public class ColumnItemSelectedListener implements
        ColumnItemView.OnItemSelectedListener {
    final NXJRCDActivity activity;

    public ColumnItemSelectedListener(NXJRCDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, CategoryStruct cs, int position) {
        activity.viewPager.setCurrentItem(position);
        activity.currentPosition = position;
        activity.currentCategory = activity.categories.get(position);
        // The adapter's view at the same position has to be an XHomeViewNew, or the cast fails.
        // The position indexes both the categories list and the adapter pages.
        XHomeViewNew xHomeView = (XHomeViewNew) activity.adapter
                .getViewAt(position);
        xHomeView
                .loadData(
                        activity.categories.get(position).getCatid(),
                        activity.getSlideCatId(activity.currentCategory),
                        StringTool
                                .getParentCatName(activity.currentCategory
                                        .getFull_path()), activity.label, "");
    }
}

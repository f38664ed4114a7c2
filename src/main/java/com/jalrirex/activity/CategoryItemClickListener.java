/*
 * Handles a tap on a category row by opening NXJRCDActivity for that category and logging a
 * "nav_click" event named after the category.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final QSXActivity activity;

    CategoryItemClickListener(QSXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.categories directly, so the adapter's rows must stay in
        // the same order as that list. The label is set before onClickInfo is serialised, so the
        // event JSON carries the tapped category name.
        activity.onClickInfo.setLabel(activity.categories.get(position).getCatname());
        Bundle b = new Bundle();
        b.putSerializable("title", activity.categories.get(position).getCatname());
        // The target screen receives the category name under "title" and its id under "catId" as
        // Bundle extras.
        b.putSerializable("catId", activity.categories.get(position).getCatid());
        TranTool.toAct(activity.context, NXJRCDActivity.class, b);
        EventTracker.getInstance().onEvent(activity.context, activity.categories.get(position).getCatname(), "nav_click", JSONArray.toJSONString(activity.onClickInfo));
    }
}

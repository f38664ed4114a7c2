/*
 * Opens a tapped related item from the article screen. Content type "2" opens another
 * TxtImgActivity with the item's category id, content id, update time and the current label,
 * marked as a relation. Every other type goes through AppNavigator.onContentClick.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.ContentStruct;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;

class TxtImgRelationItemClickListener implements AdapterView.OnItemClickListener {
    final TxtImgActivity activity;
    final ArrayList list;

    TxtImgRelationItemClickListener(TxtImgActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Each list entry must be a ContentStruct, since every branch casts it.
        if ("2".equals(((ContentStruct) list.get(position)).getContenttype())) {
            Bundle bundle = new Bundle();
            bundle.putString("catID", ((ContentStruct) list.get(position)).getCatid());
            bundle.putString("conID", ((ContentStruct) list.get(position)).getId());
            bundle.putString("time", ((ContentStruct) list.get(position)).getUpdateTime());
            bundle.putString("mLabel", activity.label);
            // These extra keys are what the new TxtImgActivity receives, so renaming one here
            // breaks the hand-off.
            bundle.putBoolean("isRelation", true);
            TranTool.toAct(activity.context, TxtImgActivity.class, bundle);
        } else {
            // The last argument is the parent category name that StringTool.getParentCatName takes
            // from the item's full path.
            AppNavigator.onContentClick(activity.context, (ContentStruct) list.get(position), activity.label,
                    StringTool.getParentCatName(((ContentStruct) list.get(position)).getFull_path()));
        }
    }
}

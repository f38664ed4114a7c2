/*
 * Opens the tapped ContentStruct from a given ZhuanTi list through AppNavigator with the view's
 * label, without counting a hit.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;

import java.util.List;

class ZhuanTiListItemClickListener implements AdapterView.OnItemClickListener {
    final ZhuanTiSmallView owner;
    final List items;

    ZhuanTiListItemClickListener(ZhuanTiSmallView view, List items) {
        this.owner = view;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> list,
                            View view, int j, long l) {
        // The position indexes items directly; items must hold ContentStruct or the cast fails.
        ContentStruct contentStruct = (ContentStruct) items.get(j);
        AppNavigator.onContentClick(owner.context, contentStruct, owner.mLabel, "列表");
    }
}

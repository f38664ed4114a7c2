/*
 * Opens the content item at the tapped position of a ZhuanTiView list. The item comes from the
 * list given at construction, and the navigation is tagged with the view's label and a list
 * action.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;

import java.util.List;

/**
 * 内容项点击监听类
 */
class ContentItemClickListener implements AdapterView.OnItemClickListener {
    final ZhuanTiView zhuanTiView;
    final List list;

    ContentItemClickListener(ZhuanTiView zhuanTiView, List list) {
        this.zhuanTiView = zhuanTiView;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the captured list directly, with no header offset.
        ContentStruct struct = (ContentStruct) this.list.get(position);
        AppNavigator.onContentClick(this.zhuanTiView.context, struct, this.zhuanTiView.mLabel, "列表");
    }
}

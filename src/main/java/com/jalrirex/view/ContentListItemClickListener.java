/*
 * Opens a tapped content item of a ZhuanTiView and raises the hit count shown by the list adapter.
 * Items whose switch_type ContentTypes counts as content are incremented locally at once. Any
 * other item is reported through ActionResultTask, and ContentHitsCallback adds the hit only after
 * that call succeeds.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ActionResultTask;
import com.jalrirex.cache.ContentTypes;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;

import java.util.List;

/**
 * 内容列表点击监听类
 */
class ContentListItemClickListener implements AdapterView.OnItemClickListener {
    final ZhuanTiView zhuanTiView;
    final ContentListAdapter adapter;
    final List list;

    ContentListItemClickListener(ZhuanTiView zhuanTiView, List list, ContentListAdapter contentListAdapter) {
        this.zhuanTiView = zhuanTiView;
        this.list = list;
        this.adapter = contentListAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContentStruct struct = (ContentStruct) this.list.get(position);
        // Navigation happens first, so the item opens whether or not a hit update follows.
        AppNavigator.onContentClick(this.zhuanTiView.context, struct, this.zhuanTiView.mLabel, "列表");
        if (ContentTypes.isContentType(struct.switch_type)) {
            struct.hits = Integer.valueOf(struct.hits.intValue() + 1);
            this.adapter.notifyDataSetChanged();
            return;
        }
        // The task receives the category id, the item id and the user's op auth, in that order.
        new ActionResultTask(new ContentHitsCallback(this, struct)).execute(struct.getCatid(), struct.getId(), UserSession.getOpAuth());
    }
}

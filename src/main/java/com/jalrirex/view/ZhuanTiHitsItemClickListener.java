/*
 * Handles taps in one ZhuanTi content list and keeps that list's items and adapter, so each list
 * counts its own hits. A tap opens the content through AppNavigator, then counts a hit locally for
 * recognized content types, or sends it through an ActionResultTask whose ZhuanTiHitsCallBack
 * bumps the count on success.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.cache.ContentTypes;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ActionResultTask;

import java.util.List;

class ZhuanTiHitsItemClickListener implements AdapterView.OnItemClickListener {
    final ZhuanTiSmallView owner;
    final ContentListAdapter adapter;
    /**
     * Raw list whose entries are cast to ContentStruct on each tap; any other type fails the cast.
     */
    final List items;

    ZhuanTiHitsItemClickListener(ZhuanTiSmallView view, List items, ContentListAdapter adapter) {
        this.owner = view;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> list,
                            View view, int j, long l) {
        // The position indexes items directly, with no offset.
        ContentStruct contentStruct = (ContentStruct) items.get(j);
        AppNavigator.onContentClick(owner.context, contentStruct, owner.mLabel, "列表");
        if (ContentTypes.isContentType(contentStruct.switch_type)) {
            contentStruct.hits = contentStruct.hits + 1;
            adapter.notifyDataSetChanged();
            return;
        }

        new ActionResultTask(new ZhuanTiHitsCallBack(this, contentStruct))
                .execute(new String[]{contentStruct.getCatid(), contentStruct.getId(), UserSession.getOpAuth()});
    }
}

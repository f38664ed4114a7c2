/*
 * Handles taps on rows of an XConPListView by opening the tapped content through AppNavigator with
 * the view's label and category, then recording a hit. For types ContentTypes recognizes, the hit
 * is counted only locally; for others an ActionResultTask reports it and ConPListHitsCallBack
 * bumps the count on success.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.cache.ContentTypes;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ActionResultTask;

class ConPListItemClickListener implements AdapterView.OnItemClickListener {
    final XConPListView owner;

    ConPListItemClickListener(XConPListView view) {
        this.owner = view;
    }

    @Override
    public void onItemClick(AdapterView<?> list,
                            View view, int i, long l) {
        // Row positions run one ahead of conList indexes, so position 1 maps to conList.get(0).
        ContentStruct content = owner.conList.get(i - 1);
        AppNavigator.onContentClick(owner.mContext, content, owner.mLabel, owner.wCat);
        if( ContentTypes.isContentType(content.switch_type)) {
            content.hits = content.hits + 1;
            owner.conListAdapter.notifyDataSetChanged();
        } else{
            // Sends catid, id and the user's op auth; the shown count changes only after the task
            // succeeds.
            new ActionResultTask(new ConPListHitsCallBack(this, content)).execute(new String[]{content.getCatid(), content.getId(), UserSession.getOpAuth()});
        }

    }
}

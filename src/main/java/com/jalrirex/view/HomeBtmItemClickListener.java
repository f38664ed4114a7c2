/*
 * Handles taps in the home view's bottom list by opening the content through AppNavigator with
 * fixed label and list strings, then counting a hit. Recognized content types are counted locally;
 * others go through an ActionResultTask whose HomeBtmHitsCallBack bumps the count on success.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.cache.ContentTypes;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ActionResultTask;

class HomeBtmItemClickListener implements AdapterView.OnItemClickListener {
    final XHomeViewNew owner;

    HomeBtmItemClickListener(XHomeViewNew homeView) {
        this.owner = homeView;
    }

    @Override
    public void onItemClick(AdapterView<?> list,
                            View view, int i, long l) {
        // Uses the position directly as the index, unlike the ConPList listeners, which subtract
        // one.
        ContentStruct content = owner.allBtmConList.get(i);
        AppNavigator.onContentClick(owner.context, content, "眼界_要闻", "列表");
        if (ContentTypes.isContentType(content.switch_type)) {
            content.hits = content.hits + 1;
            owner.btmListAdapter.notifyDataSetChanged();
            // Returning here means recognized types never send a network hit.
            return;
        }

        new ActionResultTask(new HomeBtmHitsCallBack(this, content))
                .execute(new String[]{content.getCatid(), content.getId(), UserSession.getOpAuth()});
    }
}

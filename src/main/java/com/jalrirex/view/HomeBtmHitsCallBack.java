/*
 * Completes a hit report for one item of the home bottom list: on success it adds one to the
 * item's hit count and redraws the list through the listener's owner; errors change nothing.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;

class HomeBtmHitsCallBack implements NetCallBack {
    final HomeBtmItemClickListener listener;
    final ContentStruct content;

    HomeBtmHitsCallBack(HomeBtmItemClickListener listener, ContentStruct contentStruct){
        this.listener = listener;
        this.content = contentStruct;
    }

    @Override
    public void onError(Object... args) {}

    @Override
    public void onSuccess(Object... args) {
        content.hits = content.hits + 1;
        listener.owner.btmListAdapter.notifyDataSetChanged();
    }
}

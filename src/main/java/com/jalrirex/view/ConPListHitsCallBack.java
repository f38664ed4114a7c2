/*
 * Completes a hit report for one list item: when the network call succeeds it adds one to that
 * item's local hit count and redraws the owning list; errors leave the count unchanged.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;

class ConPListHitsCallBack implements NetCallBack {
    final ConPListItemClickListener listener;
    final ContentStruct content;

    ConPListHitsCallBack(ConPListItemClickListener listener, ContentStruct content){
        this.listener = listener;
        this.content = content;
    }

    @Override
    public void onError(Object... args) {}

    @Override
    public void onSuccess(Object... args) {
        content.hits = content.hits + 1;
        // Reaches the adapter through the click listener's owner, so the new count shows at once.
        listener.owner.conListAdapter.notifyDataSetChanged();
    }
}

/*
 * Callback for reporting a view of a content item from a list. When the server call succeeds it
 * adds one to the item's hits and has the list adapter redraw; a failure leaves the count
 * unchanged.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;

/**
 * 内容点击回调
 */
class ContentHitsCallback implements NetCallBack {
    final ContentListItemClickListener parent;
    final ContentStruct struct;

    ContentHitsCallback(ContentListItemClickListener contentListItemClickListener, ContentStruct contentStruct) {
        this.parent = contentListItemClickListener;
        this.struct = contentStruct;
    }

    @Override
    public void onError(Object... msg) {
    }

    @Override
    public void onSuccess(Object... data) {
        // The adapter is reached through the listener that created this callback.
        this.struct.hits = Integer.valueOf(this.struct.hits.intValue() + 1);
        this.parent.adapter.notifyDataSetChanged();
    }
}

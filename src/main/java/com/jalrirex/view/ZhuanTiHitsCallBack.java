/*
 * Completes a hit report for a ZhuanTi list item: on success it adds one to that item's hit count
 * and redraws the listener's adapter; errors change nothing.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;

class ZhuanTiHitsCallBack implements NetCallBack {
    final ZhuanTiHitsItemClickListener listener;
    final ContentStruct content;

    ZhuanTiHitsCallBack(ZhuanTiHitsItemClickListener listener, ContentStruct contentStruct){
        this.listener = listener;
        this.content = contentStruct;
    }

    @Override
    public void onError(Object... args) {}

    @Override
    public void onSuccess(Object... args) {
        content.hits = content.hits + 1;
        listener.adapter.notifyDataSetChanged();
    }
}

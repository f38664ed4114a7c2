/*
 * Finishes the replay path started from a playbill row with flag 0. On success the returned URL is
 * wrapped in a LiveItemStruct, and VideoZBActivity opens with the channel ids, both replay URLs
 * and the row's time window. On error the message is toasted. Both paths hide the progress
 * indicator first.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.model.LiveItemStruct;
import com.jalrirex.model.PlayBillItemStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

/**
 * 回放地址回调：用换来的地址打开播放页
 */
class PlayBillReplayCallBack implements NetCallBack {
    final LivePlayBillListActivity activity;
    final PlayBillItemStruct item;

    PlayBillReplayCallBack(LivePlayBillListActivity activity, PlayBillItemStruct item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSuccess(Object... r) {
        activity.hideProgress();
        // A replay does not run out, so the player's timeout check always passes.
        LiveItemStruct replay = new LiveItemStruct();
        // The cast relies on the task passing the replay URL as a String in the first result.
        replay.android_url = (String) r[0];
        replay.title = item.title;
        replay.timeout = Long.MAX_VALUE;
        Bundle bundle = new Bundle();
        bundle.putString("catID", activity.catId);
        bundle.putString("conID", activity.conId);
        bundle.putString("title", activity.title);
        bundle.putString("playBillID", activity.playBillId);
        bundle.putString("android_url_hf", activity.androidReplayUrl);
        bundle.putString("ios_url_hf", activity.iosReplayUrl);
        // Integer division by 1000 drops the last three digits, so 1500999 becomes "1500"; the
        // window reaches the player as strings.
        bundle.putString("wsStreamTimeABS", String.valueOf(item.start_time / 1000));
        bundle.putString("wsStreamTimeABSEnd", String.valueOf(item.end_time / 1000));
        bundle.putSerializable("liStruct", replay);
        TranTool.toAct(activity.context, VideoZBActivity.class, bundle);
    }

    @Override
    public void onError(Object... r) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + r[0]);
    }
}

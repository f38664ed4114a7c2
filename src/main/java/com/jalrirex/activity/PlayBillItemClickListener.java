/*
 * Reacts to a tap on a playbill row according to its flag. Flag 3 saves a booking through YuePrefs
 * and turns the row into 2. Flag 2 removes the booking and turns it back into 3. Flag 1 opens the
 * live player with the channel ids. Flag 0 asks for a replay URL and hands the row to
 * PlayBillReplayCallBack. Rows in activity.billItems are changed in place, so notifyDataSetChanged
 * redraws them. Any other flag is ignored.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.cache.YuePrefs;
import com.jalrirex.model.PlayBillItemStruct;
import com.jalrirex.model.YueStruct;
import com.jalrirex.task.HfLiveUrlTask;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

/**
 * 节目单点击：可预约的预约，已预约的取消，正在直播的打开直播，已播出的回放
 */
class PlayBillItemClickListener implements AdapterView.OnItemClickListener {
    final LivePlayBillListActivity activity;

    PlayBillItemClickListener(LivePlayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayBillItemStruct item = activity.billItems.get(position);
        switch (item.flag) {
        case 3:// 可预约
            // refreshFlags matches a booking on exactly these three fields.
            if (YuePrefs.saveYue(booking(item))) {
                // The flag changes only when saveYue reports success; a failed save leaves the row
                // bookable and shows no message.
                item.flag = 2;
                activity.adapter.notifyDataSetChanged();
                AppTool.tsMsg(activity.context, "预约成功");
            }
            break;
        case 2:// 已预约
            // Removal rebuilds the record with booking() instead of keeping the saved one. The
            // result of removeYue is not checked, so the row becomes bookable again either way.
            YuePrefs.removeYue(booking(item));
            item.flag = 3;
            activity.adapter.notifyDataSetChanged();
            AppTool.tsMsg(activity.context, "已取消预约");
            break;
        case 1:// 正在直播
            Bundle bundle = new Bundle();
            bundle.putString("catID", activity.catId);
            bundle.putString("conID", activity.conId);
            bundle.putString("title", activity.title);
            TranTool.toAct(activity.context, VideoZBActivity.class, bundle);
            break;
        case 0:// 回放：先换取回放地址
            activity.showLoading();
            // The task gets activity.androidReplayUrl and the literal 1. PlayBillReplayCallBack
            // calls hideProgress in both outcomes, which ends the loading state started here.
            new HfLiveUrlTask(new PlayBillReplayCallBack(activity, item)).execute(activity.androidReplayUrl, 1);
            break;
        }
    }

    /**
     * Combines the activity's channel (catId, conId, title) with the row's start time and title;
     * start_time becomes the timestamp and start_time_str the display time.
     */
    private YueStruct booking(PlayBillItemStruct item) {
        YueStruct yue = new YueStruct();
        yue.catID = activity.catId;
        yue.conID = activity.conId;
        yue.timeStamp = item.start_time;
        yue.time = item.start_time_str;
        yue.pdName = item.title;
        yue.catName = activity.title;
        return yue;
    }
}

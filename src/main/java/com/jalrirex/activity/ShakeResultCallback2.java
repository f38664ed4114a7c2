/*
 * Handles the result of one shake on the shake screen. Both paths first end the shake, and an
 * error shows a one-button popup. On success it plays a sound and logs a "shake" event. It deducts
 * the room's cost when the result says payment applies, shows a popup matching the prize, adds any
 * gold won and refreshes the gold text. It relies on roomInfo, roomId and goldCount being set
 * beforehand.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.model.ShakeResult;
import com.jalrirex.protollib.model.ShakeFun;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ShakeResultCallback2 implements NetCallBack{
    final NXXCYShakeActivity activity;

    ShakeResultCallback2(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        // stopShake runs on both paths, so the shake state ends even when the request fails.
        activity.stopShake();
        activity.showOneButtonPopup(Html.fromHtml(errors[0] + ""), "确定");
    }

    @Override
    public void onSuccess(Object... results) {
        activity.stopShake();
        if (ObjTool.isNotNull(results)) {
            // A result sound id is looked up among the room's end sounds. If no path comes back or
            // the file is missing, the bundled coin sound plays instead, as it also does when
            // there is no sound id or no room data.
            if (ObjTool.isNotNull(((ShakeResult) results[0]).soundid)
                    && activity.roomInfo != null && activity.roomInfo.sound_end != null) {
                String soundPath = activity.findSoundPath(
                        ((ShakeResult) results[0]).soundid,
                        activity.roomInfo.sound_end
                );
                if (soundPath != null && FileTool.isFileExist(soundPath)) {
                    activity.playSoundFile(soundPath);
                } else {
                    activity.playRawSound(R.raw.coin);
                }
            } else {
                activity.playRawSound(R.raw.coin);
            }

            ShakeResult result = (ShakeResult) results[0];

            ShakeFun shakeFun = new ShakeFun();
            shakeFun.setShake_channel(activity.roomId);
            // The server time is turned into a string and its first 10 characters are kept, so a
            // 13-digit value keeps its first 10 digits. A value with fewer than 10 characters
            // makes substring throw.
            shakeFun.setShake_time(String.valueOf(ServerTimeStore.getServerTime()).substring(0, 10));
            shakeFun.setShake_gift(result);
            EventTracker.getInstance().onEvent(activity.context, "单产品界面", "shake", JSONObject.toJSONString(shakeFun));

            // The cost is roomInfo.fc_ispay, so a room with fc_ispay 5 lowers goldCount by 5 for
            // each paid shake.
            if ("1".equals(result.getIspay())) { // 如果需要支付
                activity.goldCount -= activity.roomInfo.fc_ispay; // 扣除房间所需金币
            }
            // A num of 0 means no prize, whatever the type. A nonzero num shows an icon popup for
            // "item" and a gold popup for "gold", and any other type shows no popup.
            if (result.num == 0) {
                activity.showTwoButtonPopup(Html.fromHtml("很遗憾，没中奖"),
                        Html.fromHtml(result.message),
                        "继续摇奖", "我的奖品");
            }
            else if ("item".equals(result.type) && result.num != 0) {
                activity.showIconPopup(
                        result.itemimg, Html.fromHtml(result.message),
                        "继续摇奖", "我的奖品");
            }
            else if (result.num != 0 && "gold".equals(result.type)) {
                activity.showIconPopupAlt(
                        Html.fromHtml("恭喜获得<font color=\"#e22d1e\">"
                                + result.num + "</font>个金币"), "继续摇奖",
                        "我的奖品");
                // Only gold prizes raise goldCount. For example, 20 coins, a paid shake costing 5
                // and a win of 10 leave 25.
                activity.goldCount += result.num;
            }
            // The text is refreshed on every successful reply, including those with no prize, so a
            // paid deduction shows at once.
            activity.goldText.setText("剩余金币：" + activity.goldCount);
        }

    }
}

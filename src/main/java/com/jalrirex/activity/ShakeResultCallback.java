/*
 * Handles the ChannelJoinTask response to a shake, and both outcomes stop the shake first. An
 * error shows its message in a one-button popup. On success a result sound is chosen and played,
 * then the result picks the popup: zero quantity means no prize, "item" shows the item image, and
 * "gold" is shown 500 ms later through ShakeResultRunnable.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ShakeResult;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

/**
 * 摇奖结果：先停止摇动，再放声音、弹出结果
 */
class ShakeResultCallback implements NetCallBack {
    final NXShakeActivity activity;
    ShakeResultCallback( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        activity.stopShake();
        activity.showOneButtonPopup(Html.fromHtml("" + params[0]), "确定");
    }

    @Override
    public void onSuccess(Object... params) {
        activity.stopShake();
        if (ObjTool.isNotNull(params)) {
            ShakeResult result = (ShakeResult) params[0];
            // 有结果声音且文件已下载时放它，否则放默认声音
            String path = null;
            // Each part guards against a null: the result must name a sound, and the channel's
            // sound info and its result list must be loaded before findSoundPath is asked.
            if (ObjTool.isNotNull(result.soundid) && activity.tvSoundInfo != null && activity.tvSoundInfo.soundResultList != null) {
                path = activity.findSoundPath(result.soundid, activity.tvSoundInfo.soundResultList);
            }
            // A path is used only if the file is on disk; a sound that is known but not yet
            // downloaded falls back to R.raw.coin.
            if (path != null && FileTool.isFileExist(path)) {
                activity.playSoundFile(path);
            } else {
                activity.playRawSound(R.raw.coin);
            }
            // num is checked before type, so a zero-quantity result of any type shows the no-prize
            // popup. A nonzero result whose type is neither "item" nor "gold" shows no popup.
            if (result.num == 0) {
                activity.showTwoButtonPopup(Html.fromHtml("很遗憾，没中奖"), Html.fromHtml(result.message), "继续摇奖", "我的奖品");
            } else if ("item".equals(result.type)) {
                // Quantity and name are joined as text, so num 3 with name N gives "3N".
                activity.notice = result.num + result.name;
                activity.showTwoButtonIconPopupWithTitle(result.itemimg, Html.fromHtml(result.message), "继续摇奖", "我的奖品");
            } else if ("gold".equals(result.type)) {
                //延迟显示金币结果
                activity.handler.postDelayed(new ShakeResultRunnable(this, result), 500);
            }
        }
    }
}

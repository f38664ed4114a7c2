/*
 * Finishes a shake round from ChannelJoinTask's reply: the shake stops on both paths, an error
 * shows its message in a one-button popup, and success plays a result sound and shows an outcome
 * chosen from the award. ShakeGoldRunnable reaches the fragment through this callback.
 */
package com.jalrirex.activity.home;

import android.text.Html;

import com.jalrirex.model.ShakeResult;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ShakeResultCallback implements NetCallBack {
    final ShakeFragment fragment;
    ShakeResultCallback(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        fragment.stopShake();
        fragment.showOneButtonPopup(Html.fromHtml("" + result[0]), "确定");
    }

    @Override
    public void onSuccess(Object... result) {
        fragment.stopShake();
        if (ObjTool.isNotNull(result)) {
            // The server-named sound is used only when the reply has a soundid and sound info with
            // a result list is loaded; a path that is not found or not on disk falls back to the
            // bundled coin sound.
            if (ObjTool.isNotNull(((ShakeResult) result[0]).soundid) && fragment.currentSound!=null && fragment.currentSound.soundResultList != null) {
                //播放不同的声音
                String path = fragment.findSoundPath(((ShakeResult) result[0]).soundid, fragment.currentSound.soundResultList);
                if (path != null && FileTool.isFileExist(path)) {
                    fragment.playFileSound(path);
                } else {
                    fragment.playResourceSound(R.raw.coin);
                }
            }else{
                //播放默认声音
                fragment.playResourceSound(R.raw.coin);
            }

            ShakeResult shakeResult = (ShakeResult) result[0];
            //判断奖品类型---中奖
            if(shakeResult.num == 0){
                fragment.showTitledTwoButtonPopup(Html.fromHtml("很遗憾，没中奖"), Html.fromHtml(shakeResult.message), "继续摇奖", "我的奖品");
            }else if ("item".equals(shakeResult.type) && shakeResult.num != 0) {
                fragment.awardText = shakeResult.num + shakeResult.name;
                fragment.showIconPopupWithTitle(shakeResult.itemimg, Html.fromHtml(shakeResult.message), "继续摇奖", "我的奖品");
            }else if (shakeResult.num != 0 && "gold".equals(shakeResult.type)) {
                 //延迟显示金币结果
                fragment.shakeHandler.postDelayed(new ShakeGoldRunnable(this,shakeResult),500);
            }
        }
    }
}

package com.jalrirex.activity.home;

import android.text.Html;

import com.jalrirex.model.ShakeResult;

/**
 * Shows a gold-coin win after ShakeResultCallback's 500 ms delay: it closes the shake animation
 * popup, shows the win in a two-button popup and adds the coins to the displayed gold total.
 */
class ShakeGoldRunnable implements Runnable{
    final ShakeResultCallback callback;
    final ShakeResult result;
    ShakeGoldRunnable(ShakeResultCallback callback, ShakeResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.animationPopup.dismiss();
        callback.fragment.awardText = result.num + result.name;
        callback.fragment.showTwoButtonPopup(Html.fromHtml("恭喜获得<font color=\"#e22d1e\">" + result.num + "</font>个金币"), "继续摇奖", "我的奖品");
        //更新金币数
        callback.fragment.lastShakeTime += result.num;
        callback.fragment.myGoldText.setText("" + callback.fragment.lastShakeTime);
    }
}

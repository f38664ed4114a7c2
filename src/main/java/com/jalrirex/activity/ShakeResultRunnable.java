/*
 * Applies one shake result to the activity reached through the owning ShakeResultCallback. It
 * closes the animation popup, shows the gold-coin result popup and adds the awarded number to
 * lastShakeTime, which myGoldTv then displays.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.model.ShakeResult;

class ShakeResultRunnable implements Runnable{
    private final ShakeResultCallback owner;
    private final ShakeResult result;
    ShakeResultRunnable( ShakeResultCallback activity, ShakeResult result ) {
        this.owner = activity;
        this.result = result;
    }

    @Override
    public void run() {
        owner.activity.animationPopup.dismiss();
        owner.activity.notice = result.num+result.name;
        // 摇奖结果
        owner.activity.showTwoButtonIconPopup(Html.fromHtml("恭喜获得<font color=\"#e22d1e\">"+result.num+"</font>个金币"), "继续摇奖", "我的奖品");
        // Example: with lastShakeTime at 120 and result.num at 5, the text view shows "125".
        owner.activity.lastShakeTime += result.num;
        owner.activity.myGoldTv.setText( owner.activity.lastShakeTime + "" );
    }
}

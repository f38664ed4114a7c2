/*
 * Chooses what the exchange button on NXLPXQActivity does, based on login state, the loaded
 * commodity and phone verification. It either opens NXDHLPActivity with the commodity, sends the
 * user to log in, or shows a popup that leads to phone authentication.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * 兑换
 */
class ExchangeClickListener implements View.OnClickListener {
    final NXLPXQActivity activity;

    ExchangeClickListener(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A verified phone means getMobile_checked equals "1". A logged-in, verified user whose
        // commodity has not loaded yet matches no branch, so nothing happens.
        if (UserSession.isLoggedIn() && ObjTool.isNotNull(activity.commodity) && "1".equals
                (UserSession.getCurrentUser().getMobile_checked())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("commodity", activity.commodity);
            TranTool.toAct(activity.context, NXDHLPActivity.class, bundle);
        } else if (!UserSession.isLoggedIn()) {
            TranTool.toAct(activity.context, LoginActivity.class);
        } else if (!"1".equals(UserSession.getCurrentUser().getMobile_checked())) {
            PopupWindowTwoButton popwindow = new PopupWindowTwoButton(
                    (Activity) activity.context, Html.fromHtml("友情提示”"), Html.fromHtml("亲,需要认证才能兑换奖品"),
                            "去认证",
                            "取消",
                            new AuthPopupListener(activity));
            // The popup is centred on the headRl view, and AuthPopupListener handles its buttons.
            popwindow.showAtLocation((View) activity.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
        }

    }
}

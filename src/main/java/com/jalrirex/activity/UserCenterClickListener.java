/*
 * Maps each tappable view on the user centre to its action by view id. Some targets open a page
 * directly, and some open only after activity.checkLogin() returns true. The sign-in, awards,
 * favourites, bookmarks and logout taps hand off to activity methods. Views with any other id are
 * ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.app.R;
import com.ocean.util.TranTool;

/**
 * Routes the taps on the user centre. Each branch that opens a page sets its own label on the
 * shared clickInfo and records a btn_click event.
 */
class UserCenterClickListener implements View.OnClickListener {
    private final NXUserCenterActivity activity;
    UserCenterClickListener( NXUserCenterActivity act ) {
       activity = act;
    }
    /**
     * Because clickInfo is shared, each branch overwrites the label left by the previous tap
     * before the event is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headRight://设置
                // Settings opens without a login check and records no tracking event.
                TranTool.toAct(activity.context, SettingActivity.class);
                break;
            case R.id.account_tv://登录
                // The login page opens only when no user is logged in; a tap while logged in does
                // nothing.
                if(!UserSession.isLoggedIn()) {
                    TranTool.toAct(activity.context, LoginActivity.class);
                    activity.clickInfo.setLabel("登录");
                    EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            // The avatar and the info image both lead to the same profile page, sharing one branch
            // through fall-through.
            case R.id.tx_iv://个人资料
            case R.id.img_userinfo://个人资料
                if(activity.checkLogin()) {
                    TranTool.toAct(activity.context, UserInfoActivity.class);
                    activity.clickInfo.setLabel("个人资料");
                    EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            case R.id.ycl_con://摇摇乐
                if(activity.checkLogin()) {//判断登录状态
                    // The user centre finishes itself after this, so it is not left open behind
                    // the shake screen.
                    TranTool.toActClearTop(  activity.context, NXShakeActivity.class );
                    activity.clickInfo.setLabel("摇摇乐");
                    EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                    activity.finish();
                }
                break;
            case R.id.lq_con://签到
                // No checkLogin call guards this branch, and the event is recorded after signIn
                // returns, whatever signIn did.
                activity.signIn();
                activity.clickInfo.setLabel("签到");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.wdjp_ll://我的奖品
                // Awards, favourites, bookmarks and logout delegate wholly to activity methods and
                // record no event in this class.
                activity.openAwards();
                break;
            case R.id.wdshdz_ll://收货地址
                if(activity.checkLogin()) {
                    TranTool.toAct(activity.context, AddressListActivity.class); //邮寄地址列表
                    activity.clickInfo.setLabel("收货地址");
                    EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            case R.id.ggxx_ll://公告消息
                // The notices, QR code and about pages open for any user, logged in or not.
                TranTool.toAct(activity.context, GgInfoActivity.class);
                activity.clickInfo.setLabel("公告信息");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.fav_ll ://我的喜欢
                activity.openFavorites() ;
                break;
            case R.id.bookmark_ll :
                activity.openBookmarks();
                break;
            case R.id.ewm_ll://二维码
                TranTool.toAct(activity.context, BarCodeActivity.class);
                activity.clickInfo.setLabel("二维码");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break ;
            case R.id.gy_ll ://关于
                TranTool.toAct(activity.context, AboutActivity.class);
                activity.clickInfo.setLabel("关于");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.button_log_out://退出
                activity.logout();
                break;
            default:
                break;
        }
    }
}

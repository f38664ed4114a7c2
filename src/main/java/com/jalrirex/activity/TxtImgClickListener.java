/*
 * Handles clicks on the article screen. Back always works, but every other button is ignored until
 * activity.content has been loaded. Once it has, buttons open the menu or comment dialog, toggle
 * the favorite, share, vote, play audio or open the comments. Most of this is done by calling back
 * into the activity, ShareHelper or AppNavigator.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.ShareHelper;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.app.R;
import com.ocean.app.BaseApplication;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.net.URLEncoder;

class TxtImgClickListener implements View.OnClickListener {
    final TxtImgActivity activity;

    TxtImgClickListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.headLeft) {
            activity.finishActivity();
            return;
        }
        // content is set by the load callback, so taps before the article arrives do nothing.
        if (!ObjTool.isNotNull(activity.content)) return;
        switch (v.getId()) {
            case R.id.headRight: // 更多
                activity.showMoreMenu();
                break;
            case R.id.v_b_clicktext: // 发评论
                activity.showCommentDialog();
                break;
            case R.id.img_like:
            case R.id.img_like1: // 收藏
                // ifinfavorite is the value stored by the favorite callback; anything above 0
                // counts as favorited, so the tap cancels it, and 0 or less adds it.
                if (activity.content.ifinfavorite > 0L) {
                    activity.cancelFavorite();
                } else {
                    activity.addFavorite();
                }
                break;
            case R.id.img_share:
            case R.id.img_share1: // 分享
                // Week-prize content is shared with title and label only; other content also
                // passes its url and thumbnail.
                if (activity.content.isWeekPrize()) {
                    ShareHelper.shareSimple(activity.context, activity.content.title, activity.label);
                } else {
                    ShareHelper.shareWithImage(activity.context, activity.content.url, activity.content.thumb,
                            activity.content.title, activity.label);
                }
                break;
            case R.id.support_tv: // 支持
                // Both views are set before the request, so the chosen side shows as selected at
                // once and exactly one of them is selected.
                activity.supportTv.setSelected(true);
                activity.notSupportTv.setSelected(false);
                activity.voteSupport(true);
                break;
            case R.id.not_support_tv: // 反对
                activity.supportTv.setSelected(false);
                activity.notSupportTv.setSelected(true);
                activity.voteSupport(false);
                break;
            case R.id.linearLayout_vote:
                if (ObjTool.isNotNull(activity.content.vote_info)) {
                    String url;
                    // A guest may open the vote page only when allowguest is "1"; otherwise a user
                    // who is not logged in goes to the login screen.
                    if ("1".equals(activity.content.vote_info.getAllowguest())
                            || UserSession.isLoggedIn()) {
                        // 投票允许游客点击 或者已经登录过后 都直接跳转到投票界面
                        if (activity.content.vote_info.getMob_url().contains("?")) {
                            // The separator depends on whether mob_url already has a query:
                            // "page?a=1" gets "&auth=..." and "page" gets "?auth=...". Both
                            // branches add the same auth, system, userid, time, k and ua
                            // parameters, with auth and ua URL-encoded.
                            url = activity.content.vote_info.getMob_url() + "&auth="
                                    + URLEncoder.encode(UserSession.getOpAuth())
                                    + "&system=0" + "&userid=" + UserSession.getUserId()
                                    + "&time=" + ServerTimeStore.getServerTime() + "&k="
                                    + AppNavigator.buildAuthParams()
                                    + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT);
                        } else {
                            url = activity.content.vote_info.getMob_url() + "?auth="
                                    + URLEncoder.encode(UserSession.getOpAuth())
                                    + "&system=0" + "&userid=" + UserSession.getUserId()
                                    + "&time=" + ServerTimeStore.getServerTime() + "&k="
                                    + AppNavigator.buildAuthParams()
                                    + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT);
                        }
                        // The page title is the vote subject.
                        AppNavigator.openWebPage(activity.context, url,
                                activity.content.vote_info.getSubject(), null);
                    } else {
                        // 否则跳转到登录界面
                        TranTool.toAct(activity.context, LoginActivity.class);
                    }
                }
                break;
            case R.id.audio_play: // 音频播放/暂停
                // The load callback also calls playAudio when the content has an audio url.
                activity.playAudio();
                break;
            case R.id.get_more: // 跟帖
                // The last argument is whether isTopic equals "1".
                AppNavigator.openComments(activity.context, activity.content.getCatid(),
                        activity.content.getId(), activity.content.title, "1".equals(activity.content.isTopic));
                break;
            default:
                break;
        }
    }
}

/*
 * Handles the room info request for the shake screen. On success it stores roomInfo and starts
 * downloading the room's start and end sounds into a per-room folder. It then loads the background
 * image, fills in cost and name, switches the paid notice, and opens a code entry popup for rooms
 * that require one. An error shows a toast and closes the screen, and an empty reply only shows a
 * toast.
 */
package com.jalrirex.activity;

import android.text.Html;
import android.view.View;

import com.jalrirex.model.RoomInfo;
import com.jalrirex.model.TvSound;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.net.Task;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

class ShakeRoomCallback implements NetCallBack{

    final NXXCYShakeActivity activity;

    ShakeRoomCallback(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        AppTool.tsMsg(activity.context, errors[0] + "");
    	// The screen closes on error because no roomInfo has been stored for it to use.
    	activity.finish();
    }

    @Override
    public void onSuccess(Object... results) {
        if (ObjTool.isNotNull(results)) {
            activity.roomInfo = (RoomInfo) results[0];
            // Start sounds are added before end sounds. Each TvSound contributes its fsd path, and
            // lists that ObjTool reports as absent are skipped.
            List<String> urls = new ArrayList<String>();
            if (ObjTool.isNotNull(activity.roomInfo.sound_start)) {
                for (TvSound sound : activity.roomInfo.sound_start) {
                    urls.add(sound.getFsd_path());
                }
            }
            if (ObjTool.isNotNull(activity.roomInfo.sound_end)) {
                for (TvSound sound : activity.roomInfo.sound_end) {
                    urls.add(sound.getFsd_path());
                }
            }
            // Each room gets its own folder, e.g. room 12 uses
            // "/cdtv_mobile/cwzx/sound/12/", where findSoundPath looks them up.
            Task downLoadTask = FileManager.instance().downLoadFileToUrls(
                    activity.context, urls, "/cdtv_mobile/cwzx/sound/"
                            + activity.roomId + "/");
            // A null task means FileManager produced no download. The warning is logged and the
            // bundled into sound plays right away.
            if (downLoadTask != null) {
                // The listener reports back to soundCallback with message 1 on success and 2 on
                // failure.
                downLoadTask.addListener(new SoundDownloadListener2(this));
                // The download runs by being posted to the application's shared handler.
                CustomApplication.getHandler().post(downLoadTask);
            } else {
                LogUtils.w("XShakeActivity:获取声音接口成功但是没有下载地址");
                activity.playRawSound(R.raw.into);
            }

            CustomApplication.instance.getImageLoader().displayImage(activity.roomInfo.fc_bgimage, activity.shakeBgImage,
                    CustomApplication.transparentDisplayOptions,
                    CustomApplication.appState);
            // The cost is shown as fc_ispay followed by a space.
            activity.costText.setText(activity.roomInfo.fc_ispay + " ");
            activity.roomNameText.setText(activity.roomInfo.fc_name);
            // A positive fc_ispay marks a paid room, which changes the mask image and shows the
            // notice layout; free rooms hide that layout.
            if (activity.roomInfo.fc_ispay > 0) { // 机房需要支付
                activity.maskImage.setImageResource(R.drawable.huodong_wenzi);
                activity.noticeLayout.setVisibility(View.VISIBLE);
            } else {
                activity.maskImage.setImageResource(R.drawable.huodong_icon_04);
                activity.noticeLayout.setVisibility(View.GONE);
            }
            // fc_isauth is a string flag, and only "1" opens the editor popup with "确定" and "取消"
            // buttons.
            if ("1".equals(activity.roomInfo.fc_isauth)) { // 是否需要验证码
                activity.showEditorPopup(Html.fromHtml("请输入验证码"), "确定",
                        "取消");
            }
        } else {
            AppTool.tlMsg(activity.context, "没有获取到房间信息");
        }

    }
}

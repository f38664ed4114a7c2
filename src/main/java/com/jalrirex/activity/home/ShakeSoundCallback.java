/*
 * Loads a channel's custom sounds after ChannelClickListener requests them: on success the
 * TvSoundInfo is stored on ShakeFragment, every entry and result sound path is collected, and one
 * download task into a per-channel folder is queued, with SoundDownloadListener reporting its
 * outcome to the shake handler. An error, an empty reply or no task plays the bundled into sound
 * instead.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.TvSound;
import com.jalrirex.model.TvSoundInfo;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.net.Task;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回和播放有关
 */
class ShakeSoundCallback implements NetCallBack {
    final ShakeFragment fragment ;
    ShakeSoundCallback(ShakeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        LogUtils.e("XShakeActivity:获取声音接口失败");
        fragment.playResourceSound(R.raw.into);
    }

    @Override
    public void onSuccess(Object... result) {
        if (result != null && result[0] != null) {
            // currentSound is replaced before the download starts; ShakeMessageHandler and
            // ShakeResultCallback later read it to find sound paths.
            fragment.currentSound = (TvSoundInfo) result[0];
            List<String> soundList = new ArrayList<String>();
            if (fragment.currentSound.soundEnterList != null) {
                for (TvSound sound : fragment.currentSound.soundEnterList) {
                    soundList.add(sound.getFsd_path());
                }
            }
            if (fragment.currentSound.soundResultList != null) {
                for (TvSound sound : fragment.currentSound.soundResultList) {
                    soundList.add(sound.getFsd_path());
                }
            }
            // The folder is named after tvInfo's fc_id, so tvInfo must already be set, as
            // ChannelClickListener does before the request; channel 12 downloads into
            // /cdtv_mobile/cwzx/sound/12/.
            Task task = FileManager.instance().downLoadFileToUrls(fragment.context, soundList, "/cdtv_mobile/cwzx/sound/" + fragment.tvInfo.getFc_id() + "/");
            if (task != null) {
                task.addListener(new SoundDownloadListener(this));
                // The task is posted to the application handler rather than run here.
                CustomApplication.getHandler().post(task);
            } else {
                LogUtils.w("XShakeActivity:获取声音接口成功但是没有下载地址");
                fragment.playResourceSound(R.raw.into);
            }
        } else {
            LogUtils.e("XShakeActivity:获取声音接口成功返回数据为空");
            fragment.playResourceSound(R.raw.into);
        }
    }
}

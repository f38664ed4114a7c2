/*
 * Callback for the sound-info request of NXShakeActivity. On a non-null result it stores the
 * TvSoundInfo and collects the paths of the enter sounds, then the result sounds. It then asks
 * FileManager for a task that downloads them into a folder named after the current tv id. That
 * task gets a SoundDownloadListener and is posted to the application handler. A request error, an
 * empty result or a missing task each play the bundled into sound instead.
 */
package com.jalrirex.activity;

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
 * 获取音效当前信息接口
 *
 */
class SoundListCallback implements NetCallBack {
	final NXShakeActivity activity;
    SoundListCallback( NXShakeActivity activity ) {
        this.activity = activity;
    }
	@Override
	public void onError(Object... params) {
		LogUtils.e("XShakeActivity:获取声音接口失败");
        activity.playRawSound(R.raw.into);
	}

	@Override
	public void onSuccess(Object... params) {
		if(params != null && params[0] != null){
            activity.tvSoundInfo = (TvSoundInfo)params[0];
            List<String> psSounds = new ArrayList<String>();
            if(activity.tvSoundInfo.soundEnterList!=null){
                for(TvSound ts:activity.tvSoundInfo.soundEnterList){
                    psSounds.add(ts.getFsd_path());
                }
            }
            if(activity.tvSoundInfo.soundResultList!=null){
                for(TvSound ts:activity.tvSoundInfo.soundResultList){
                    psSounds.add(ts.getFsd_path());
                }
            }
			// Example: a tv id of 7 gives the folder "/cdtv_mobile/cwzx/sound/7/".
			Task task = FileManager.instance().downLoadFileToUrls(activity.context, psSounds, "/cdtv_mobile/cwzx/sound/" + activity.tvInfo.getFc_id() + "/" );
			if (task != null) {
				task.addListener(new SoundDownloadListener( this ));
				CustomApplication.getHandler().post(task);
			}else{
				LogUtils.w("XShakeActivity:获取声音接口成功但是没有下载地址");
				activity.playRawSound(R.raw.into);
			}
		}else{
			LogUtils.e("XShakeActivity:获取声音接口成功返回数据为空");
			activity.playRawSound(R.raw.into);
		}
	}
	
}

/*
 * Reacts to the fetch of the current TV and radio channel data: when a non-empty TvFmStruct
 * arrives, it re-reads the JSON file at AppConstants.tvFmFilePath, parses it into
 * SecretKeys.currentTvFm and refills the chooser pane. Errors are only logged, and the pane stays
 * as it was.
 */
package com.jalrirex.view;

import com.jalrirex.config.AppConstants;
import com.jalrirex.config.SecretKeys;
import com.jalrirex.model.TvFmStruct;
import com.jalrirex.task.TvFmTask;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

/**
 * Description: 当前电视台数据获取回调
 */
class ChannelChooseDataCallBack implements NetCallBack {
    final XChannelChooseView channelChooseView;

    ChannelChooseDataCallBack(XChannelChooseView channelChooseView){
         this.channelChooseView = channelChooseView;
    }

	@Override
	public void onError(Object... objs) {
		LogUtils.e(channelChooseView.tag + "-------------pdCallBack------onError");
	}

	@Override
	public void onSuccess(Object... objs) {
		LogUtils.e(channelChooseView.tag + "-------------onSuccess------onError");
		if (ObjTool.isNotNull(objs)) {
			TvFmStruct tvFmStruct = (TvFmStruct) objs[0];
			if (ObjTool.isNotNull(tvFmStruct) && tvFmStruct.isNotNull()) {
				// The returned struct only decides whether to go on; the pane is filled from the
				// file, not from the struct.
				String jsonStr = FileTool.readFile(AppConstants.tvFmFilePath);
				if (ObjTool.isNotNull(jsonStr)) {
					SecretKeys.currentTvFm = new TvFmTask().parseTvFm(jsonStr);
					// A null parse result is still stored in currentTvFm, but the pane is then not
					// refilled.
					if (ObjTool.isNotNull(SecretKeys.currentTvFm)) {
						// 触发重新填充
                        channelChooseView.fillPane();
					}
				}
			}
		}
	}
}

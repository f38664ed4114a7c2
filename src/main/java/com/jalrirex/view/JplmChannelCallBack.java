package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

/**
 * Description: 频道请求回调事件
 */
class JplmChannelCallBack implements NetCallBack {
    final XChannelChooseView_jplm jplmChooseView;

    JplmChannelCallBack(XChannelChooseView_jplm jplmChooseView){
        this.jplmChooseView = jplmChooseView;
    }

	@Override
	public void onError(Object... objs) {
		LogUtils.e(jplmChooseView.tag + "-------------pdCallBack------onError");

	}

	/**
	 * Both outcomes only log, so nothing in the view changes on success or on failure.
	 */
	@Override
	public void onSuccess(Object... objs) {
		LogUtils.e(jplmChooseView.tag + "-------------onSuccess------onError");
	}
}

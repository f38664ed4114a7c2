/*
 * Fills the channel chooser from a category request. On success the children of the first returned
 * CategoryStruct are handed to setStructs. On error only a log line is written.
 */
package com.jalrirex.view;

import com.jalrirex.model.CategoryStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.List;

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
	 * The answer lists the requested category itself; its children fill the pane.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... objs) {
		LogUtils.e(jplmChooseView.tag + "-------------onSuccess------onError");
		// Both the argument array and its first element are checked, but get(0) still assumes the
		// list has at least one entry.
		if (ObjTool.isNotNull(objs) && ObjTool.isNotNull(objs[0])) {
			jplmChooseView.setStructs(((List<CategoryStruct>) objs[0]).get(0).getChilds());
		}
	}
}

package com.ocean.net;

/**
 * 网络任务回调，BaseTask在UI线程调用；results[0]为结果或错误信息
 */
public interface NetCallBack {
	void onSuccess(Object... results);

	void onError(Object... results);
}

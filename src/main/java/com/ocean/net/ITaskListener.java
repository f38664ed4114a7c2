package com.ocean.net;

/**
 * 任务监听
 */
public interface ITaskListener<T extends ITask> {
	void onStarted(T task, Object data);

	void onSuccess(T task, Object[] results);

	void onFail(T task, Object[] results);

	void onCanceled(T task, Object data);
}

/*
 * Forwards the APK download task's outcome to DownloadService: success calls onDownloaded and
 * failure calls onFailed, while start and cancel events are ignored.
 */
package com.jalrirex.upgrade.service;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

/**
 * 新版本APK下载任务的结果交给DownloadService
 */
class ApkDownloadListener implements ITaskListener<ITask> {

	/**
	 * The service that receives the outcome of this listener's task.
	 */
	final DownloadService service;

	ApkDownloadListener(DownloadService service) {
		this.service = service;
	}

	@Override
	public void onStarted(ITask task, Object data) {
	}

	@Override
	public void onSuccess(ITask task, Object[] results) {
		service.onDownloaded();
	}

	@Override
	public void onFail(ITask task, Object[] results) {
		service.onFailed();
	}

	@Override
	public void onCanceled(ITask task, Object data) {
	}
}

/*
 * Binder returned by DownloadService.onBind; its only call forwards a download start to that
 * service.
 */
package com.jalrirex.upgrade.service;

import android.os.Binder;

/**
 * 绑定DownloadService后拿到的接口：开始下载
 */
public class DownloadBinder extends Binder {

	final DownloadService service;

	DownloadBinder(DownloadService service) {
		this.service = service;
	}

	public void startDownload() {
		service.startDownload();
	}
}

/*
 * Posted runnable that makes the reminder service run one check.
 */
package com.jalrirex.push;

/**
 * 定时查看预约
 */
class YueCheckTask implements Runnable {
	final YueRemindService service;

	YueCheckTask(YueRemindService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.checkYue();
	}
}
